/*
 * Buffers events in a LinkedBlockingQueue up to a size read once from flags, and passes encoding
 * straight to the wrapped queue. The constructor schedules a QueueTask, handed this instance, at a
 * fixed rate. The first delay and the period are both the interval flag in milliseconds.
 */
package app.ads;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import settings.ClientSettings;

public final class ThrottledEventQueue implements EventQueue {
    public final EventQueue delegate;
    public final Queue queue;
    public final int maxSize;
    public final AtomicBoolean dropNotified;

    public ThrottledEventQueue(EventQueue eventQueue, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = eventQueue;
        this.queue = new LinkedBlockingQueue();
        this.maxSize = ((Integer) ClientSettings.instance.flagReader.get(Flags.eventQueueMaxSize)).intValue();
        this.dropNotified = new AtomicBoolean(false);
        // scheduleAtFixedRate throws IllegalArgumentException if this interval is zero or
        // negative.
        int intValue = ((Integer) ClientSettings.instance.flagReader.get(Flags.eventQueueIntervalMs)).intValue();
        QueueTask queueTask = new QueueTask(this);
        long period = intValue;
        scheduledExecutorService.scheduleAtFixedRate(queueTask, period, period, TimeUnit.MILLISECONDS);
    }

    @Override
    public void enqueue(Event event) {
        if (this.queue.size() < this.maxSize) {
            this.queue.offer(event);
        } else if (!this.dropNotified.getAndSet(true)) {
            // Once the queue is full, a single "dropped_event" takes the place of further events.
            // Only the caller that flips dropNotified from false builds a marker, and every event
            // after that is discarded while the flag stays set.
            Event droppedEvent = Event.create("dropped_event");
            // paramMap() must return a HashMap, or this cast throws ClassCastException.
            HashMap params = (HashMap) event.paramMap();
            if (params.containsKey("action")) {
                String action = (String) params.get("action");
                droppedEvent.params.put("dropped_action", action);
            }
            // The marker is offered with no size check, so with maxSize 3 and three events queued,
            // the fourth call leaves four entries.
            this.queue.offer(droppedEvent);
        }
    }

    @Override
    public String encode(Event event) {
        return this.delegate.encode(event);
    }
}

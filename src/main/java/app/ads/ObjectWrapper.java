/*
 * Adapts one wrapped object to many callback and provider interfaces. Each constructor stores the
 * target and fixes an integer kind, and each interface method casts target to the type it expects
 * and forwards the call. Methods shared by several kinds (onSuccess, onFailure, onLoadCompleted,
 * accept, apply) switch on kind, and their default branch assumes one remaining type; the other
 * methods assume a single type outright. A wrapper must only reach callers that invoke methods
 * matching its kind, since a method whose cast does not fit the target throws a
 * ClassCastException.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MotionEvent;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import ads.helper.AdLog;
import ads.helper.CodedParcelable;
import ads.helper.RetryRunnable;
import app.task.AdapterInfo;
import app.task.ErrorInfo;

@Deprecated
public final class ObjectWrapper implements ResultCallback, TimestampMapper, FileProvider, DigestSource, LatencyTracker, FlagProvider, ServiceRequest, ItemConsumer, mediation.MediationCallback, com.google.android.gms.ads.mediation.rtb.a_2, AdapterSupplier, LoadCompletionListener, MotionListener, AsyncTransform, ConfigUpdater, JsonProvider {
    /**
     * The wrapped object, whose runtime type is fixed by the constructor that was used. Every
     * forwarding method casts it back to that type.
     */
    public final Object target;
    // Selects which kind of wrapped object the callbacks work on.
    public final int kind;

    /**
     * Kind 6 owns a new HashMap that getReference fills lazily with one AtomicReference per key.
     */
    public ObjectWrapper() {
        this.kind = 6;
        this.target = new HashMap<>();
    }

    public ObjectWrapper(File target) {
        this.kind = 4;
        this.target = target;
    }

    public ObjectWrapper(TimestampSource target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public JSONObject getJson() {
        return null;
    }

    @Override
    public long mapTimestamp(long position) {
        // Kind 2: hands the position to the wrapped TimestampSource and returns its adjusted value
        // unchanged.
        return ((TimestampSource) target).adjust(position);
    }

    public ObjectWrapper(PendingResult target) {
        this.kind = 12;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 1:
                ((LoadTask) target).callback.onComplete();
                break;
            case 12:
                // Kind 12 removes the wrapped result from the shared h1_2.l collection on success
                // and on failure alike, so it stops being tracked whatever the outcome.
                com.google.android.gms.internal.ads.h1_2.l.remove((PendingResult) target);
                break;
            case 14:
                ((AtomicInteger) ((StateHolder) target).state).set(1);
                break;
            case 17:
                ((com.google.android.gms.internal.ads.h2_2) target).x.send(((com.google.android.gms.internal.ads.h2_2) target).w.build(((com.google.android.gms.internal.ads.h2_2) target).u, ((com.google.android.gms.internal.ads.h2_2) target).v, false, "", (String) result, ((com.google.android.gms.internal.ads.h2_2) target).v.urls), true == services.ServiceRegistry.current.settings.isEnabled(((com.google.android.gms.internal.ads.h2_2) target).q) ? 2 : 1);
                break;
            case 24:
                ((ResponseHandler) target).listener.onEvent(new ResponseEvent((AdResponse) result));
                break;
            default:
                try {
                    final ParcelFileDescriptor descriptor = (ParcelFileDescriptor) result;
                    ((ServiceClient) target).onResponse(descriptor);
                } catch (RemoteException e) {
                    AdLog.logDebugWithThrowable("Service can't call client", e);
                }
                break;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        switch (kind) {
            case 1:
            break;
            case 12:
                com.google.android.gms.internal.ads.h1_2.l.remove((PendingResult) target);
            break;
            case 14:
                ((AtomicInteger) ((StateHolder) target).state).set(-1);
            break;
            case 17:
            case 24:
                break;
            default:
                try {
                    final ErrorInfo errorInfo = ErrorMapper.map(error);
                    ((ServiceClient) target).onError(new CodedParcelable(com.google.android.gms.internal.ads.w8_2.o(error.getMessage()) ? errorInfo.message : error.getMessage(), errorInfo.code));
                } catch (RemoteException e) {
                    AdLog.logDebugWithThrowable("Service can't call client", e);
                }
            break;
        }
    }

    @Override
    public void onLoadCompleted() {
        switch (kind) {
            case 8:
                com.google.android.gms.ads.internal.util.f_2.i.postDelayed(new RetryRunnable((com.google.android.gms.internal.ads.s0_2) ((ValueHolder) target).primary, (AdSlot) ((ValueHolder) target).secondary, (LoadResult) ((ValueHolder) target).tertiary), 10000L);
                break;
            default:
                ((StatusNotifier) target).publish(((StatusNotifier) target).status);
                break;
        }
    }

    public ObjectWrapper(ValueHolder target) {
        this.kind = 8;
        this.target = target;
    }

    public ObjectWrapper(StateHolder target) {
        this.kind = 14;
        this.target = target;
    }

    public ObjectWrapper(LoadTask target) {
        this.kind = 1;
        this.target = target;
    }

    public ObjectWrapper(com.google.android.gms.internal.ads.w1_2 target) {
        this.kind = 15;
        this.target = target;
    }

    public ObjectWrapper(com.google.android.gms.internal.ads.y1_2 target) {
        this.kind = 16;
        this.target = target;
    }

    public ObjectWrapper(com.google.android.gms.internal.ads.h2_2 target) {
        this.kind = 17;
        this.target = target;
    }

    public ObjectWrapper(EventHandler target) {
        this.kind = 18;
        this.target = target;
    }

    public ObjectWrapper(AdController target) {
        this.kind = 19;
        this.target = target;
    }

    public ObjectWrapper(com.google.android.gms.internal.ads.s0_2 target) {
        this.kind = 9;
        this.target = target;
    }

    public ObjectWrapper(com.google.android.gms.internal.ads.f1_2 target) {
        this.kind = 20;
        this.target = target;
    }

    public ObjectWrapper(VideoAdSession target) {
        this.kind = 23;
        this.target = target;
    }

    public ObjectWrapper(com.google.android.gms.internal.ads.f0_2 target) {
        this.kind = 7;
        this.target = target;
    }

    @Override
    public long size() {
        // Because the constructor stores a slice, the capacity equals the bytes remaining at
        // construction. For example, a buffer with position 4 and limit 20 gives a size of 16.
        return ((ByteBuffer) target).capacity();
    }

    @Override
    public void sendTo(AdService service) {
       service.sendExtras((Bundle) this.target);
    }

    public ObjectWrapper(ByteBuffer target) {
        this.kind = 3;
        // Slicing makes offsets zero-based from the caller's position at construction. The slice
        // also has its own position and limit, so updateDigests never moves the caller's buffer.
        this.target = target.slice();
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer slice;
        synchronized ((ByteBuffer) target) {
            ((Buffer) (ByteBuffer) target).limit(((int) offset) + length);
            ((Buffer) (ByteBuffer) target).position((int) offset);
            slice = ((ByteBuffer) target).slice();
        }

        for (MessageDigest messageDigest : digests) {
            ((Buffer) slice).position(0);
            messageDigest.update(slice);
        }
    }

    @Override
    public JSONObject getJsonObject() {
        return null;
    }

    @Override
    public void recordVideoMediaView() {
        // Kind 23: the reporter is read once into a local. When it is null nothing is recorded,
        // and when it is present the event is recorded while holding the reporter's lock.
        final AdEventReporter reporter;
        if ((reporter = ((VideoAdSession) target).reporter) != null) {
            synchronized (reporter) {
                reporter.recorder.record("_videoMediaView");
            }
        }
    }

    @Override
    public File getFile() {
        return (File) target;
    }

    public ObjectWrapper(RequestReporter target) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public void onTouch(MotionEvent event) {

    }

    @Override
    public void onRequestCompleted(int code, long startTime) {
        ((RequestReporter) target).reportSuccess(code, System.currentTimeMillis() - startTime);
    }

    @Override
    public void onRequestFailed(int code, long startTime, String message) {
        ((RequestReporter) target).reportFailure(code, System.currentTimeMillis() - startTime, null, null, null, message);
    }

    public AtomicReference getReference(String key) {
        // The check, the insert and the read run under one lock, so the first request for a key
        // creates the reference. Later calls for that key return the same instance.
        synchronized (this) {
            if (!((Map) target).containsKey(key)) {
                ((Map) target).put(key, new AtomicReference());
            }
            return (AtomicReference) ((Map) target).get(key);
        }
    }

    @Override
    public AdapterInfo getAdapterInfo() throws AdapterException {
        final AdapterWrapper wrapper = (AdapterWrapper) this.target;
        try {
            return wrapper.adapter.getInfo();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public ObjectWrapper(AdSettings target) {
        this.kind = 11;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 9:
                final com.google.android.gms.internal.ads.s0_2 loader = (com.google.android.gms.internal.ads.s0_2) target;

                if (((LoadResult) obj).isSuccessful()) {
                    loader.h = 1;
                }
            break;
            case 18:
                ((EventSource) obj).attach((EventHandler) this.target);
            break;
            case 19:
                ((com.google.android.gms.internal.ads.n2_2) obj).c(((AdController) target).request.options);
            break;
            case 20:
                ((AdObserver) obj).handle((com.google.android.gms.internal.ads.f1_2) target);
            break;
            default:
                ((AdDataListener) obj).onAdData((AdData) target);
        }
    }

    @Override
    public PendingResult apply(com.google.android.gms.internal.ads.f1_2 params) {
        switch (kind) {
            case 25:
                // Kind 25 passes params.x to D3 when AdFlags.primaryMode is true, and params.z
                // otherwise.
                return ((com.google.android.gms.internal.ads.p3_2) ((AdLoaderProvider) target).provider.get()).D3(((Boolean) AdFlags.primaryMode.value()).booleanValue() ? params.x : params.z);
            default:
                LoadCoordinator coordinator = (LoadCoordinator) target;
                // Kind 26: only states 1 and 2 accept a request. The first accepted call moves to
                // state 2, stores its params, starts the timer and registers a CompletionTask on
                // the background executor. Later calls return the same future without restarting,
                // and their params are not stored. Any other state yields an o8_2 wrapping
                // LoadError(2).
                synchronized (coordinator.lock) {
                    int state = coordinator.state;
                    PendingResult result;
                    if (state == 1 || state == 2) {
                        if (!coordinator.started) {
                            coordinator.state = 2;
                            coordinator.started = true;
                            coordinator.params = params;
                            coordinator.timer.start();
                            final com.google.android.gms.internal.ads.r1_2 future = coordinator.future;
                            future.q.b(new CompletionTask(coordinator), ExecutorHolder.background);
                        }
                        result = coordinator.future;
                    }
                    else {
                        result = new com.google.android.gms.internal.ads.o8_2(new LoadError(2));
                    }
                    return result;
                }
        }
    }

    @Override
    public void applyTo(ConfigBuilder builder) {
        ConfigEntry entry = (ConfigEntry) target;
        // When the builder was already built, copyOnWrite runs before setEntry writes into
        // builder.instance. The flag is cleared so that later calls skip the copy.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Config.setEntry((Config) builder.instance, entry);
    }

    @Override
    public Object getFlagConfiguration() {
        // Kind 7: "{}" is the default passed to getString for the flag_configuration key.
        return ((com.google.android.gms.internal.ads.f0_2) target).e.getString("flag_configuration", "{}");
    }

    /**
     * Kind 16: returns two renderers, video first and then audio. Both use the factory's context,
     * the default codec selector, the adapter factory and the given handler. Only the video
     * renderer receives the sink built with the default output capabilities and an empty processor
     * array.
     */
    public Renderer[] createRenderers(Handler handler, AudioRendererEventListener audioRendererEventListener, VideoRendererEventListener videoRendererEventListener, TextOutput textRenderer, DrmSessionManager drmSessionManager) {
        com.google.android.gms.internal.ads.y1_2 factory = (com.google.android.gms.internal.ads.y1_2) target;
        Context context = factory.s;
        int mode = RendererConfig.mode;
        CodecAdapterFactory adapterFactory = CodecAdapterFactory.DEFAULT;
        OutputCapabilities capabilities = OutputCapabilities.DEFAULT;
        OutputProcessor[] processors = new OutputProcessor[0];
        com.google.android.gms.internal.ads.a1_2 sinkBuilder = new com.google.android.gms.internal.ads.a1_2(12);
        if (capabilities == null) {
            Objects.requireNonNull(capabilities, "Both parameters are null");
        }
        sinkBuilder.r = capabilities;
        sinkBuilder.t = new ValueHolder(processors);
        RendererSink sink = new RendererSink(sinkBuilder);
        CodecSelector selector = CodecSelector.DEFAULT;
        VideoRenderer videoRenderer = new VideoRenderer(context, selector, adapterFactory, handler, videoRendererEventListener, sink);
        return new Renderer[]{videoRenderer, new AudioRenderer(factory.s, selector, adapterFactory, handler, audioRendererEventListener)};
    }

    public ObjectWrapper(AdRequestTarget target) {
        this.kind = 10;
        this.target = target;
    }

    public ObjectWrapper(Bundle target) {
        this.kind = 13;
        this.target = target;
    }

    public ObjectWrapper(StatusNotifier target) {
        this.kind = 22;
        this.target = target;
    }

    public ObjectWrapper(ServiceClient target) {
        this.kind = 27;
        this.target = target;
    }

    public ObjectWrapper(AdData target) {
        this.kind = 21;
        this.target = target;
    }

    public ObjectWrapper(LoadCoordinator target) {
        this.kind = 26;
        this.target = target;
    }

    public ObjectWrapper(ResponseHandler target) {
        this.kind = 24;
        this.target = target;
    }

    public ObjectWrapper(AdLoaderProvider target) {
        this.kind = 25;
        this.target = target;
    }

    public ObjectWrapper(AdapterWrapper target) {
        this.kind = 29;
        this.target = target;
    }
}

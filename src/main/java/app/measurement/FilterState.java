package app.measurement;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.internal.FlagLoader;

/**
 * Holds the filter state of one app and converts it to its proto form.
 */
public final class FilterState {
  public final MeasurementContext context;

  /**
   * True for a blank state, false for a state restored from stored values.
   */
  public boolean enabled;
  
  /** The app ID whose data is being processed. */
  public String appId;

  /** Boolean filter values, one bit per filter index. */
  public BitSet boolValues;

  /** Boolean override values, one bit per filter index. */
  public BitSet boolOverrides;

  /**
   * Latest event timestamp in seconds. Key is the filter index.
   */
  public Map<Integer, Long> timestampsByIndex;

  /** Sequence timestamps in seconds. Key is the filter index. */
  public Map<Integer, List<Long>> timestampListsByIndex;

  /**
   * The stored snapshot this state was restored from, if any.
   */
  public app.internal.StateSnapshot snapshot;

  /**
   * Creates a blank state.
   *
   * @param context the measurement context
   * @param appId the app ID whose data is being processed
   */
  public FilterState(MeasurementContext context, String appId) {
    this.context = context;
    this.appId = appId;
    enabled = true;
    boolValues = new BitSet();
    boolOverrides = new BitSet();
    // Each map starts empty, so applyEvent treats every index as having no stored timestamp or
    // list yet.
    timestampsByIndex = new q.a_2<>();
    timestampListsByIndex = new q.a_2<>();
  }

  /**
   * Creates a state from stored values. Each stored sequence timestamp becomes a one-element list.
   *
   * @param context the measurement context
   * @param appId the app ID whose data is being processed
   * @param snapshot the stored state snapshot
   */
  public FilterState(
      MeasurementContext context,
      String appId,
      app.internal.StateSnapshot snapshot,
      BitSet boolValues,
      BitSet boolOverrides,
      Map<Integer, Long> timestampsByIndex,
      Map<Integer, Long> timestampListsByIndex) {
    this.context = context;
    this.appId = appId;
    this.boolValues = boolValues;
    this.boolOverrides = boolOverrides;
    this.timestampsByIndex = timestampsByIndex;
    this.timestampListsByIndex = new q.a_2<>();
    // Each stored index maps to one timestamp, so every restored list has exactly one element
    // until applyEvent adds more.
    for (Integer timestampListIndex :
        timestampListsByIndex.keySet()) {
      List<Long> data = new ArrayList<>();
      data.add(timestampListsByIndex.get(timestampListIndex));
      this.timestampListsByIndex.put(timestampListIndex, data);
    }

    // A restored state reports enabled as false in toProto. A blank state reports true.
    enabled = false;
    this.snapshot = snapshot;
  }

  /** Applies a filter event to this state. */
  public final void applyEvent(FilterEvent event) {
    // The bit sets grow as needed, so any non-negative filter index works. A negative index makes
    // BitSet.set throw.
    int filterIndex = event.getFilterIndex();

    // A null field leaves that part of the state unchanged. Each non-null field is applied on its
    // own.
    if (event.boolOverride != null) {
      boolOverrides.set(filterIndex, event.boolOverride);
    }

    if (event.boolValue != null) {
      boolValues.set(filterIndex, event.boolValue);
    }

    if (event.eventTimestamp != null) {
      // Milliseconds are converted to whole seconds by truncating division, so 1999 ms becomes 1
      // s.
      long timeStampSeconds = event.eventTimestamp / 1000L;
      Long timestamp = timestampsByIndex.get(filterIndex);
      // Only a strictly later second replaces the stored one. An equal or earlier timestamp leaves
      // it unchanged.
      if (timestamp == null || timeStampSeconds > timestamp.longValue()) {
        timestampsByIndex.put(filterIndex, timeStampSeconds);
      }
    }

    if (event.sequenceTimestamp != null) {
      List<Long> timestampList = timestampListsByIndex.get(filterIndex);
      // The list is created on first use so that an index with a sequence timestamp always has an
      // entry, even if clearing leaves it empty.
      if (timestampList == null) {
        timestampList = new ArrayList<>();
        timestampListsByIndex.put(filterIndex, timestampList);
      }

      // Clearing comes before the add, so a clearing event leaves its own timestamp as the only
      // entry.
      if (event.clearsSequence()) {
        timestampList.clear();
      }

      // With the flag on, the event may also clear the list, and duplicate timestamps are skipped.
      FlagLoader.load();
      if (((com.google.android.gms.measurement.internal.e_2) context.service).g.isEnabled(
              appId, Flags.SEQUENCE_TIMESTAMP_FIX)) {
        if (event.clearsFlaggedSequence()) {
          timestampList.clear();
        }
      }

      FlagLoader.load();
      // When the flag is off, equal seconds are appended again. For example, 5000 ms and 5500 ms
      // both add 5.
      final boolean skipDuplicates =
          ((com.google.android.gms.measurement.internal.e_2) context.service).g.isEnabled(
              appId, Flags.SEQUENCE_TIMESTAMP_FIX);
      Long timeStamp = event.sequenceTimestamp / 1000L;
      if (!skipDuplicates || !timestampList.contains(timeStamp)) {
        timestampList.add(timeStamp);
      }
    }
  }

  /** Translates the state to a proto buffer form. */
  public final app.internal.FilterResult toProto(int index) {
    app.internal.MessageBuilder state = app.internal.FilterResult.newBuilder();
    // Each setter first copies the builder instance if it is still shared, so fields set earlier
    // are not written into a shared message.
    if (state.needsCopy) {
      state.copyOnWrite();
      state.needsCopy = false;
    }
    app.internal.FilterResult.setIndex((app.internal.FilterResult) state.instance, index);

    if (state.needsCopy) {
      state.copyOnWrite();
      state.needsCopy = false;
    }
    app.internal.FilterResult.setEnabled((app.internal.FilterResult) state.instance, enabled);

    // A blank state has no snapshot, so the snapshot field is only set for restored states.
    if (snapshot != null) {
      if (state.needsCopy) {
        state.copyOnWrite();
        state.needsCopy = false;
      }
      app.internal.FilterResult.setSnapshot((app.internal.FilterResult) state.instance, snapshot);
    }

    app.internal.MessageBuilder stateSnapshot = app.internal.StateSnapshot.newBuilder();
    // The bit sets are packed into longs by BitSetLists, one list for values and one for
    // overrides.
    List<Long> longValues = BitSetLists.toLongList(boolValues);
    if (stateSnapshot.needsCopy) {
      stateSnapshot.copyOnWrite();
      stateSnapshot.needsCopy = false;
    }
    app.internal.StateSnapshot.setValues((app.internal.StateSnapshot) stateSnapshot.instance, longValues);

    List<Long> countValues = BitSetLists.toLongList(boolOverrides);
    if (stateSnapshot.needsCopy) {
      stateSnapshot.copyOnWrite();
      stateSnapshot.needsCopy = false;
    }
    app.internal.StateSnapshot.setOverrides((app.internal.StateSnapshot) stateSnapshot.instance, countValues);

    List<app.internal.IndexedTimestamp> gmpTimestamps =
        timestampsByIndex == null
            ? null
            : new ArrayList<app.internal.IndexedTimestamp>(timestampsByIndex.size());
    if (timestampsByIndex != null) {
      for (Integer key : timestampsByIndex.keySet()) {
        int filterIndex = key.intValue();
        Long lastTimestamp = timestampsByIndex.get(Integer.valueOf(filterIndex));
        // A null value in the map is skipped rather than written as a timestamp.
        if (lastTimestamp != null) {
          app.internal.MessageBuilder timestampState = app.internal.IndexedTimestamp.newBuilder();
          if (timestampState.needsCopy) {
            timestampState.copyOnWrite();
            timestampState.needsCopy = false;
          }
          app.internal.IndexedTimestamp.setIndex((app.internal.IndexedTimestamp) timestampState.instance, filterIndex);
          if (timestampState.needsCopy) {
            timestampState.copyOnWrite();
            timestampState.needsCopy = false;
          }
          app.internal.IndexedTimestamp.setTimestamp((app.internal.IndexedTimestamp) timestampState.instance, lastTimestamp.longValue());
          gmpTimestamps.add((app.internal.IndexedTimestamp) timestampState.build());
        }
      }
    }

    // If the timestamp map is null, no timestamp field is set. An empty map still sets an empty
    // list.
    if (gmpTimestamps != null) {
      if (stateSnapshot.needsCopy) {
        stateSnapshot.copyOnWrite();
        stateSnapshot.needsCopy = false;
      }
      app.internal.StateSnapshot.setTimestamps((app.internal.StateSnapshot) stateSnapshot.instance, gmpTimestamps);
    }

    List<app.internal.TimestampSequence> protoOccurrences;
    // A null sequence map produces an empty sequence list, so the sequences field is always set.
    if (timestampListsByIndex == null) {
      protoOccurrences = Collections.emptyList();
    } else {
      protoOccurrences = new ArrayList<>(timestampListsByIndex.size());
      for (Integer sequenceIndex : timestampListsByIndex.keySet()) {
        app.internal.MessageBuilder sequenceOccurrences = app.internal.TimestampSequence.newBuilder();
        int sequenceIndexInt = sequenceIndex.intValue();
        if (sequenceOccurrences.needsCopy) {
          sequenceOccurrences.copyOnWrite();
          sequenceOccurrences.needsCopy = false;
        }
        app.internal.TimestampSequence.setIndex((app.internal.TimestampSequence) sequenceOccurrences.instance, sequenceIndexInt);

        List<Long> timestamps = timestampListsByIndex.get(sequenceIndex);
        if (timestamps != null) {
          // This sorts the state's own list in place, so later events append to an already sorted
          // list.
          Collections.sort(timestamps);
          if (sequenceOccurrences.needsCopy) {
            sequenceOccurrences.copyOnWrite();
            sequenceOccurrences.needsCopy = false;
          }
          app.internal.TimestampSequence.setTimestamps((app.internal.TimestampSequence) sequenceOccurrences.instance, timestamps);
        }

        protoOccurrences.add((app.internal.TimestampSequence) sequenceOccurrences.build());
      }
    }

    if (stateSnapshot.needsCopy) {
      stateSnapshot.copyOnWrite();
      stateSnapshot.needsCopy = false;
    }
    app.internal.StateSnapshot.setSequences((app.internal.StateSnapshot) stateSnapshot.instance, protoOccurrences);

    if (state.needsCopy) {
      state.copyOnWrite();
      state.needsCopy = false;
    }
    app.internal.FilterResult.setState((app.internal.FilterResult) state.instance, (app.internal.StateSnapshot) stateSnapshot.build());

    return (app.internal.FilterResult) state.build();
  }
}

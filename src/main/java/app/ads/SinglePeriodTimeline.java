/*
 * Media timeline with exactly one window and one period, both reporting the duration given at
 * construction. When ids are requested, period lookups return PERIOD_ID as the id and uid, and
 * getIndexOfPeriod maps only that object to index 0.
 */
package app.ads;

import app.util.Assertions;

public final class SinglePeriodTimeline extends MediaTimeline {
    public static final Object PERIOD_ID = new Object();
    public final long durationUs;
    public final long durationCopy;

    public SinglePeriodTimeline(long durationUs) {
        this.durationUs = durationUs;
        this.durationCopy = durationUs;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (PERIOD_ID.equals(uid)) {
            return 0;
        }
        // Any other uid, including null, gives -1.
        return -1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        // Only index 0 is valid, so 1 is the count the index is checked against.
        Assertions.checkIndex(periodIndex, 1);
        // Without setIds, both id and uid are set to null, overwriting whatever the reused period
        // held.
        Object periodId = setIds ? PERIOD_ID : null;
        period.id = periodId;
        period.uid = periodId;
        period.durationUs = this.durationUs;

        return period;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, boolean setIds, long defaultPositionProjectionUs) {
        Assertions.checkIndex(windowIndex, 1);
        // Only the duration is written; every other field of the reused window stays as it was.
        window.durationUs = this.durationCopy;
        return window;
    }
}

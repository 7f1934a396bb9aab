package app.ads;

import app.util.ImmersionBarHelper;

public final class SinglePeriodTimeline extends MediaTimeline {
    public static final Object PERIOD_ID = new Object();
    public final long durationUs;
    public final long durationCopy;

    public SinglePeriodTimeline(long durationUs) {
        this.durationUs = durationUs;
        this.durationCopy = durationUs;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        if (PERIOD_ID.equals(obj)) {
            return 0;
        }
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
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean z) {
        ImmersionBarHelper.checkIndex(i, 1);
        Object periodId = z ? PERIOD_ID : null;
        long j = this.durationUs;
        period.id = periodId;
        period.uid = periodId;
        period.durationUs = j;

        return period;
    }

    @Override
    public final WindowInfo getWindow(int i, WindowInfo window, boolean z, long j) {
        ImmersionBarHelper.checkIndex(i, 1);
        window.durationUs = this.durationCopy;
        return window;
    }
}

/*
 * Wraps OpenActivity.navigateToNext as a no-argument Kotlin function, so ad code can trigger
 * navigation either directly or through AppOpenAdShowListener.
 */
package com.lormerel.privatespace.secretgallery.ui.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnAdShowCallback extends Lambda implements Function0 {
    public final OpenActivity activity;

    @Override
    public Object invoke() {
        OpenActivity.navigateToNext(activity);
        return Unit.INSTANCE;
    }

    public OnAdShowCallback(OpenActivity activity) {
        // An arity of 0 matches Function0.
        super(0);
        this.activity = activity;
    }
}

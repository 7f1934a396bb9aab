/*
 * A one-argument Kotlin function that hides the banner layout it was given when it is called with
 * false.
 */
package app.album.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.lormerel.privatespace.secretgallery.ui.ad.BannerAdLayout;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class BannerVisibilityCallback extends Lambda implements Function1 {

    public final BannerAdLayout bannerAdLayout;

    @Override
    public Object invoke(Object o) {
        // Unboxing throws if the argument is null or not a Boolean. True leaves the banner's
        // visibility unchanged, so this callback never shows the banner again.
        boolean isChecked = (boolean) o;
        if (!isChecked) {
            bannerAdLayout.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public BannerVisibilityCallback(BannerAdLayout bannerAdLayout) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.bannerAdLayout = bannerAdLayout;
    }
}

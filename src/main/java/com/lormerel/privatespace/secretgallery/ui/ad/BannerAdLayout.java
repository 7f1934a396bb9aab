/*
 * A LinearLayout that, when constructed, sizes itself to full width and at least 100dp tall, shows
 * a "load ad" text, and starts loading an AdMob banner. The banner's ad unit is picked at random
 * from two ids. The AdView and this layout are handed to a BannerAdListener, and onStatusListener
 * holds a Boolean callback set from outside.
 */
package com.lormerel.privatespace.secretgallery.ui.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.BannerAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdLayout extends LinearLayout {

    public Function1<? super Boolean, Unit> onStatusListener;

    public final String[] adUnitIds = {
        "<AD_UNIT_ID_1>",
        "<AD_UNIT_ID_2>"
    };

    public BannerAdLayout(Context context, AttributeSet attr) {
        super(context, attr);
        Log.e("AdMob-Banner-load", "start load");
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Converts 100dp to pixels and rounds: at density 2.0, 2.0 × 100 + 0.5 = 200.5, which the
        // cast truncates to 200.
        setMinimumHeight((int) (getContext().getResources().getDisplayMetrics().density * 100.0F + 0.5F));
        setGravity(Gravity.CENTER);
        removeAllViews();
        TextView textView = new TextView(getContext());
        textView.setText("load ad");
        textView.setAllCaps(true);
        addView(textView);
        AdView adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getAdId());
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(this, adView));
    }

    private String getAdId() {
        // nextInt(2) yields 0 or 1, so each layout picks either id with equal chance; an empty
        // array would make nextInt throw.
        return adUnitIds[new Random().nextInt(adUnitIds.length)];
    }

    public final void setOnStatusListener(Function1<? super Boolean, Unit> onStatus) {
        this.onStatusListener = onStatus;
    }
}

/*
 * Headless AndroidX fragment that RequestManagerRetriever attaches to an activity; it forwards
 * resume, configuration-change and destroy callbacks to its ImmersionDelegate, and each callback
 * does nothing while delegate is null.
 */
package com.gyf.immersionbar;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class SupportRequestManagerFragment extends Fragment {
    public ImmersionDelegate delegate;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // RequestManagerRetriever.get sets delegate right after queueing the add, so it is usually
        // set by now. requireNonNull throws if an initialized bar has null params.
        if (delegate != null) {
            getResources().getConfiguration();
            ImmersionBar immersionBar = delegate.get();
            if (immersionBar != null && immersionBar.initialized()) {
                Objects.requireNonNull(immersionBar.getBarParams());
            }
        }
    }

    /**
     * Clearing delegate after onDestroy() turns later callbacks on this fragment into no-ops.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.onDestroy();
            delegate = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }
}

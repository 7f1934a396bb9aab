package com.gyf.immersionbar;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class p_2 extends Fragment {
    public ImmersionDelegate i0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (i0 != null) {
            getResources().getConfiguration();
            ImmersionBar immersionBar = i0.get();
            if (immersionBar != null && immersionBar.initialized()) {
                Objects.requireNonNull(immersionBar.getBarParams());
            }
        }
    }

    /**
     * Clearing i0 after b() turns later callbacks on this fragment into no-ops.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (i0 != null) {
            i0.onDestroy();
            i0 = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (i0 != null) {
            i0.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (i0 != null) {
            i0.onConfigurationChanged(newConfig);
        }
    }
}

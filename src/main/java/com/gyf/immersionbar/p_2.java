package com.gyf.immersionbar;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class p_2 extends Fragment {
    public i_2 i0;

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);
        if (i0 != null) {
            x().getConfiguration();
            g_2 immersionBar = i0.q;
            if (immersionBar != null && immersionBar.I) {
                Objects.requireNonNull(immersionBar.B);
            }
        }
    }

    /**
     * Clearing i0 after b() turns later callbacks on this fragment into no-ops.
     */
    @Override
    public void N() {
        super.N();
        if (i0 != null) {
            i0.b();
            i0 = null;
        }
    }

    @Override
    public void R() {
        super.R();
        if (i0 != null) {
            i0.c();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (i0 != null) {
            i0.a(newConfig);
        }
    }
}

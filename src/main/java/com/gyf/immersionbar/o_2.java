package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Hands out one fragment per Activity that carries the g_2 for it. The maps cover the gap between
 * queueing a fragment add and the manager finding it by tag.
 */
public class o_2 implements Handler.Callback {
    /**
     * The g_2 class name plus a dot prefixes every tag, so these fragments are told apart from
     * others by tag.
     */
    public final String q = g_2.class.getName() + ".";
    public final Map<FragmentManager, n_2> s;
    public final Map<androidx.fragment.app.FragmentManager, p_2> t;
    public final Map<String, n_2> u;
    public final Map<String, p_2> v;
    public final Handler r;

    private o_2() {
        s = new HashMap<>();
        t = new HashMap<>();
        u = new HashMap<>();
        v = new HashMap<>();
        r = new Handler(Looper.getMainLooper(), this);
    }

    public g_2 a(Activity activity, boolean only) {
        Objects.requireNonNull(activity, "activity is null");
        //最终的tag
        String tag = q + activity.getClass().getName();
        //Activity非only时会追加identityHashCode和.tag.notOnly.
        if (!only) {
            // Without "only", each Activity instance gets its own tag through its identity hash.
            // The ".tag.notOnly." marker lets a later pass remove such per-instance fragments.
            tag = tag + System.identityHashCode(activity) + ".tag.notOnly.";
        }
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager manager = ((FragmentActivity) activity).G();
            //查看有无tag
            p_2 fragment = (p_2) manager.I(tag);
            //没有再从集合中找
            if (fragment == null) {
                // A fragment added here is not yet visible to a tag lookup, so a second call in
                // that window finds it in the map instead of adding a duplicate.
                fragment = t.get(manager);
                //没有再重新创建一个
                if (fragment == null) {
                    List<androidx.fragment.app.Fragment> fragments = manager.L();
                    //遍历当前，删除没有tag或带有tag.notOnly.的Fragment
                    for (androidx.fragment.app.Fragment item : fragments) {
                        if (item instanceof p_2) {
                            String itemTag = item.N;
                            if (itemTag != null) {
                                if (itemTag.contains(".tag.notOnly.")) {
                                    BackStackRecord transaction = new BackStackRecord(manager);
                                    transaction.n(item);
                                    transaction.e();
                                }
                            } else {
                                BackStackRecord transaction = new BackStackRecord(manager);
                                transaction.n(item);
                                transaction.e();
                            }
                        }
                    }
                    fragment = new p_2();
                    t.put(manager, fragment);
                    BackStackRecord transaction = new BackStackRecord(manager);
                    transaction.h(0, fragment, tag, 1);
                    transaction.e();
                    // The map entry is dropped later on the main looper. After that, lookup relies
                    // on the tag alone.
                    r.obtainMessage(2, manager).sendToTarget();
                }
            }
            // The i_2 is created once per fragment, so repeated calls return the same g_2.
            if (fragment.i0 == null) {
                fragment.i0 = new i_2(activity);
            }
            return fragment.i0.q;
        } else {
            FragmentManager manager = activity.getFragmentManager();
            n_2 fragment = (n_2) manager.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = s.get(manager);
                if (fragment == null) {
                    // FragmentManager.getFragments exists only from API 26, so older versions skip
                    // the cleanup and just add.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        for (Fragment item : manager.getFragments()) {
                            if (item instanceof n_2) {
                                String itemTag = item.getTag();
                                if (itemTag != null) {
                                    if (itemTag.contains(".tag.notOnly.")) {
                                        manager.beginTransaction().remove(item).commitAllowingStateLoss();
                                    }
                                } else {
                                    manager.beginTransaction().remove(item).commitAllowingStateLoss();
                                }
                            }
                        }
                    }
                    fragment = new n_2();
                    s.put(manager, fragment);
                    manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                    r.obtainMessage(1, manager).sendToTarget();
                }
            }
            if (fragment.q == null) {
                fragment.q = new i_2(activity);
            }
            return fragment.q.q;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Codes 1 and 2 clear the manager-keyed maps. Codes 3 and 4 clear the string-keyed maps,
        // which this class never fills. Unknown codes return false.
        switch (msg.what) {
            case 1:
                s.remove((FragmentManager)msg.obj);
                break;
            case 2:
                t.remove((androidx.fragment.app.FragmentManager)msg.obj);
                break;
            case 3:
                u.remove((String)msg.obj);
                break;
            case 4:
                v.remove((String)msg.obj);
                break;
            default:
                return false;
        }
        return true;
    }

    public static class b_2 {
        /**
         * The holder class defers creating the single o_2 until b_2 is first used. Class
         * initialization runs that only once.
         */
        public static final o_2 a = new o_2();
    }
}

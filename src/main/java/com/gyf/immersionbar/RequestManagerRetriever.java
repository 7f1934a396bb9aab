/*
 * Finds or creates, for a given Activity, a headless fragment that owns an ImmersionDelegate, and
 * returns the ImmersionBar from that delegate. get() first asks the Activity's fragment manager
 * for a fragment by a tag built from the class name. If none is found, it checks a per-manager map
 * of fragments whose add was committed but may not have run yet, and only then creates one. Each
 * creation puts the fragment in that map and posts a main-looper message, and handleMessage drops
 * the map entry when that message runs. AndroidX activities use the support fragment manager with
 * message 2, and other activities use the platform one with message 1.
 */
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
 * Hands out one fragment per Activity that carries the ImmersionBar for it. The maps cover the gap
 * between queueing a fragment add and the manager finding it by tag.
 */
public class RequestManagerRetriever implements Handler.Callback {
    /**
     * The ImmersionBar class name plus a dot prefixes every tag, so these fragments are told apart
     * from others by tag.
     */
    public final String tag = ImmersionBar.class.getName() + ".";
    /**
     * Keyed by manager, not by tag, so while an entry exists get() returns that fragment for any
     * tag looked up on the same manager.
     */
    public final Map<FragmentManager, RequestManagerFragment> pendingFragments;
    public final Map<androidx.fragment.app.FragmentManager, SupportRequestManagerFragment> pendingSupportFragments;
    public final Map<String, RequestManagerFragment> pendingRemoveFragments;
    public final Map<String, SupportRequestManagerFragment> pendingSupportRemoveFragments;
    /**
     * Bound to the main looper, so handleMessage runs on the main thread after the messages
     * already queued there.
     */
    public final Handler handler;

    /**
     * Private, so the one instance is the one in Holder.INSTANCE.
     */
    private RequestManagerRetriever() {
        pendingFragments = new HashMap<>();
        pendingSupportFragments = new HashMap<>();
        pendingRemoveFragments = new HashMap<>();
        pendingSupportRemoveFragments = new HashMap<>();
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * With only true, every instance of the same Activity class shares one tag and so one fragment
     * per manager. With only false, the identity hash makes the tag unique to each instance. A
     * null activity throws NullPointerException.
     */
    public ImmersionBar get(Activity activity, boolean only) {
        Objects.requireNonNull(activity, "activity is null");
        //最终的tag
        String tag = this.tag + activity.getClass().getName();
        //Activity非only时会追加identityHashCode和.tag.notOnly.
        if (!only) {
            // For an instance of p.MainActivity with identity hash 12345, this gives
            // "com.gyf.immersionbar.ImmersionBar.p.MainActivity12345.tag.notOnly.".
            tag = tag + System.identityHashCode(activity) + ".tag.notOnly.";
        }
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            //查看有无tag
            SupportRequestManagerFragment fragment = (SupportRequestManagerFragment) manager.findFragmentByTag(tag);
            //没有再从集合中找
            if (fragment == null) {
                fragment = pendingSupportFragments.get(manager);
                //没有再重新创建一个
                if (fragment == null) {
                    // Before a new fragment is added, stale ones of this type are removed: those
                    // with a null tag or a not-only tag. Fragments carrying another only-tag stay.
                    List<androidx.fragment.app.Fragment> fragments = manager.getFragments();
                    //遍历当前，删除没有tag或带有tag.notOnly.的Fragment
                    for (androidx.fragment.app.Fragment item : fragments) {
                        if (item instanceof SupportRequestManagerFragment) {
                            String itemTag = item.getTag();
                            if (itemTag != null) {
                                if (itemTag.contains(".tag.notOnly.")) {
                                    // Each removal is its own transaction, committed allowing
                                    // state loss so it does not throw once the activity state has
                                    // been saved.
                                    BackStackRecord transaction = new BackStackRecord(manager);
                                    transaction.remove(item);
                                    transaction.commitAllowingStateLoss();
                                }
                            } else {
                                BackStackRecord transaction = new BackStackRecord(manager);
                                transaction.remove(item);
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    }
                    fragment = new SupportRequestManagerFragment();
                    // Recorded before the commit because the commit runs later on the main thread,
                    // so a second get() before then finds it here instead of adding a duplicate.
                    pendingSupportFragments.put(manager, fragment);
                    BackStackRecord transaction = new BackStackRecord(manager);
                    // Container id 0 adds the fragment without a view, under the computed tag.
                    transaction.doAddOp(0, fragment, tag, 1);
                    transaction.commitAllowingStateLoss();
                    // Queued after the commit, so once it runs handleMessage removes the entry and
                    // later lookups rely on findFragmentByTag.
                    handler.obtainMessage(2, manager).sendToTarget();
                }
            }
            // The ImmersionDelegate is created once per fragment, so repeated calls return the same
            // ImmersionBar.
            if (fragment.delegate == null) {
                fragment.delegate = new ImmersionDelegate(activity);
            }
            return fragment.delegate.get();
        } else {
            FragmentManager manager = activity.getFragmentManager();
            RequestManagerFragment fragment = (RequestManagerFragment) manager.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = pendingFragments.get(manager);
                if (fragment == null) {
                    // The platform FragmentManager.getFragments() exists only from API 26, so on
                    // older versions stale fragments are not cleared.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        for (Fragment item : manager.getFragments()) {
                            if (item instanceof RequestManagerFragment) {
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
                    fragment = new RequestManagerFragment();
                    pendingFragments.put(manager, fragment);
                    manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                    // Message 1 pairs with pendingFragments, just as message 2 pairs with
                    // pendingSupportFragments.
                    handler.obtainMessage(1, manager).sendToTarget();
                }
            }
            // Same rule as the AndroidX branch: one delegate per fragment, so repeated calls
            // return the same ImmersionBar.
            if (fragment.delegate == null) {
                fragment.delegate = new ImmersionDelegate(activity);
            }
            return fragment.delegate.get();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false for an unknown what lets the Handler fall through to its own
        // handleMessage, and true marks the message as consumed.
        switch (msg.what) {
            case 1:
                pendingFragments.remove((FragmentManager)msg.obj);
                break;
            case 2:
                pendingSupportFragments.remove((androidx.fragment.app.FragmentManager)msg.obj);
                break;
            case 3:
                pendingRemoveFragments.remove((String)msg.obj);
                break;
            case 4:
                pendingSupportRemoveFragments.remove((String)msg.obj);
                break;
            default:
                return false;
        }
        return true;
    }

    public static class Holder {
        /**
         * The holder class defers creating the single RequestManagerRetriever until Holder is first
         * used. Class initialization runs that only once.
         */
        public static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();
    }
}

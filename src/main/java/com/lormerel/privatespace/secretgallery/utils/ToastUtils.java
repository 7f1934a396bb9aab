/*
 * Two static shortcuts: one shows a short toast and one writes a debug log line.
 */
package com.lormerel.privatespace.secretgallery.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {}

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void log(String tag, Object message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.d(tag, String.valueOf(message));
    }
}

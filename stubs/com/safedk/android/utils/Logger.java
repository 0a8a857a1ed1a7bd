package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for the SafeDK logger, an outside hook: writes each message to the log.
 */
public class Logger {

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}

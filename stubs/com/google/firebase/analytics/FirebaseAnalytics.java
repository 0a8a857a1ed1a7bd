package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

/**
 * Stand-in for Firebase Analytics, an analytics service: each event is written to the log under
 * the tag FirebaseAnalytics as its name and its fields, "name {key=value, ...}", keys sorted.
 */
public class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder fields = new StringBuilder();
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                fields.append(fields.length() == 0 ? "" : ", ").append(key).append('=').append(params.get(key));
            }
        }
        // Only logged here, unlike Firebase Analytics, which queues events for upload.
        Log.i("FirebaseAnalytics", name + " {" + fields + "}");
    }
}

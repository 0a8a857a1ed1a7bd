/*
 * Holds the FirebaseAnalytics instance in one static field, which stays null until something
 * assigns it.
 */
package app.vpn.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the analytics instance that ad events are logged to.
 */
public class Analytics {

    public static FirebaseAnalytics firebaseAnalytics;
}

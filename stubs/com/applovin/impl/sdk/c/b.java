package com.applovin.impl.sdk.c;

/**
 * Stand-in for the AppLovin ad SDK's internals, an ad service (plain stand-in, doing the work plainly):
 * a setting key with its default value.
 */
public class b<T> {

    /** Whether the cuid goes into a request body. */
    public static final b<Boolean> dv = new b<>("send_cuid", true);
    /** Whether compass_random_token goes into a request body. */
    public static final b<Boolean> dx = new b<>("send_compass_random_token", true);
    /** Whether applovin_random_token goes into a request body. */
    public static final b<Boolean> dz = new b<>("send_applovin_random_token", true);
    /** The flag a POST task hands to its request builder's d(). */
    public static final b<Boolean> eA = new b<>("post_request_flag", false);
    /** Connect and read timeout of a request, in milliseconds. */
    public static final b<Integer> aR = new b<>("request_timeout_ms", 10000);
    /** How many more times a request is tried after a connection failure. */
    public static final b<Integer> aS = new b<>("request_retries", 1);
    /** The cuid that the app gave the SDK. */
    public static final b<String> cuid = new b<>("cuid", "");
    /** The base URLs of the endpoints. */
    public static final b<String> baseUrl = new b<>("base_url", "http://localhost/");
    public static final b<String> backupBaseUrl = new b<>("backup_base_url", "http://localhost/");

    public final String name;
    public final T defaultValue;

    public b(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

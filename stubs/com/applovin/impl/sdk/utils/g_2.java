package com.applovin.impl.sdk.utils;

import android.util.Log;

import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.k;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin ad SDK's internals, an ad service (plain stand-in, doing the work plainly):
 * endpoint URLs from the base-URL settings, request headers and the error-code report.
 */
public class g_2 {

    public static String a(String endpoint, k sdk) {
        return sdk.a(b.baseUrl) + endpoint;
    }

    public static String b(String endpoint, k sdk) {
        return sdk.a(b.backupBaseUrl) + endpoint;
    }

    public static Map<String, String> e(k sdk) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }

    public static void a(int errorCode, k sdk) {
        Log.e("AppLovinSdk", "Request failed with error code " + errorCode);
    }
}

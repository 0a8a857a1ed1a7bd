package com.applovin.impl.sdk.utils;

/**
 * Stand-in for the AppLovin ad SDK's internals, an ad service (plain stand-in, doing the work plainly):
 * string helpers.
 */
public class StringUtils {

    /** True for a string with something other than white space in it. */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty();
    }
}

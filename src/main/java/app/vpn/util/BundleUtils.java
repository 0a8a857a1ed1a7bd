/*
 * Wraps one key and its string value in a new Bundle, so callers need no builder code of their
 * own.
 */
package app.vpn.util;

import android.os.Bundle;

public class BundleUtils {

    /** A bundle holding one string. */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

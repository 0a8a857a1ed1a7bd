/*
 * Reads and writes long values in the private preferences file "Analytics", opening it afresh on
 * every call. putLong saves by reflection through EditorApplyHolder.applyMethod when that is set,
 * and otherwise falls back to a blocking commit.
 */
package app.common.util.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.vpn.config.EditorApplyHolder;

/**
 * Long values kept in the preferences file "Analytics".
 */
public class Analytics {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("Analytics", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    /** Applies through EditorApplyHolder.applyMethod, and commits where that is null. */
    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = prefs(context).edit().putLong(key, value);
        if (EditorApplyHolder.applyMethod != null) {
            try {
                EditorApplyHolder.applyMethod.invoke(editor);
                return;
            } catch (ReflectiveOperationException e) {
            }
        }
        // Reached when applyMethod is null or its invoke threw, so the value is still written
        // either way.
        editor.commit();
    }
}

/*
 * Looks up SharedPreferences.Editor.apply by reflection once, at class load. applyMethod stays
 * null if the lookup throws NoSuchMethodException.
 */
package app.vpn.config;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class EditorApplyHolder {
    public static final Method applyMethod;

    static {
        Method tempMethod = null;
        try {
            tempMethod = SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
        }
        applyMethod = tempMethod;
    }
}

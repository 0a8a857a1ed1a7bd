package botX.mod.patch;

import android.app.Activity;

/**
 * Stand-in for the mod's activity hook, an outside hook: attaching does nothing.
 */
public class ActivityHook {

    public static void attach(Activity activity) {
    }
}

package adhook;

/**
 * Stand-in for the mod's ad hook, an outside hook: it stands where the ad SDK's load and show calls
 * were, and drops them.
 */
public class AdHook {

    public static void onAdCall() {
    }
}

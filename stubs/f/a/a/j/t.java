package f.a.a.j;

import android.content.Context;
import android.content.SharedPreferences;

import f.a.a.h_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Replacement for the OpenVPN library's profile manager (not served by any registry). The list of
 * profile UUIDs is kept in SharedPreferences, each profile in a file of the app's own, so profiles
 * outlive the instance.
 */
public class t {

    public static final String PREFS = "VPNList";
    public static final String LAST_CONNECTED = "lastConnectedProfile";
    private static final String UUIDS = "profileUuids";

    /** The temporary profile. */
    public static h_2 c;
    private static t instance;

    private final Map<String, h_2> profiles = new LinkedHashMap<>();

    /** Loads the stored profiles. */
    public t(Context context) {
        for (String uuid : context.getSharedPreferences(PREFS, 0).getStringSet(UUIDS, new HashSet<String>())) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(context, uuid)))) {
                profiles.put(uuid, (h_2) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                v.l(e);
            }
        }
    }

    /** The one instance, loaded from storage the first time. */
    public static synchronized t f(Context context) {
        if (instance == null) {
            instance = new t(context);
        }
        return instance;
    }

    public void a(h_2 profile) {
        profiles.put(profile.h(), profile);
    }

    /** Saves the list of profiles. */
    public void l(Context context) {
        context.getSharedPreferences(PREFS, 0).edit().putStringSet(UUIDS, new HashSet<>(profiles.keySet())).commit();
    }

    /** Saves one profile. */
    public void j(Context context, h_2 profile) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, profile.h())))) {
            out.writeObject(profile);
        } catch (IOException e) {
            v.l(e);
        }
    }

    /** The profile of that name added last, or null. */
    public h_2 g(String name) {
        h_2 found = null;
        for (h_2 profile : profiles.values()) {
            if (profile.b != null && profile.b.equals(name)) {
                found = profile;
            }
        }
        return found;
    }

    public h_2 getByUuid(String uuid) {
        return profiles.get(uuid);
    }

    /** Removes the profile from the list and from storage. */
    public void i(Context context, h_2 profile) {
        profiles.remove(profile.h());
        l(context);
        file(context, profile.h()).delete();
    }

    /** Saves that profile; the two flags change nothing in this replacement. */
    public static void k(Context context, h_2 profile, boolean first, boolean second) {
        f(context).j(context, profile);
    }

    /** Clears the record of the connected profile that OpenVPNService keeps. */
    public static void m(Context context) {
        context.getSharedPreferences(PREFS, 0).edit().remove(LAST_CONNECTED).commit();
    }

    private static File file(Context context, String uuid) {
        return new File(context.getFilesDir(), uuid + ".vp");
    }
}

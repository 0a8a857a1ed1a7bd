package f.a.a.j;

import android.content.Intent;
import android.util.Log;

import de.blinkt.openvpn.core.ConnectionStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replacement for the OpenVPN library's status (not served by any registry): the last level and the
 * listeners that are told of each new one, on the thread that reports it.
 */
public class v {

    /** The last level reported. */
    public static ConnectionStatus r = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static final List<c_2> listeners = new CopyOnWriteArrayList<>();

    public static void b(c_2 listener) {
        listeners.add(listener);
    }

    public static void u(c_2 listener) {
        listeners.remove(listener);
    }

    public static void l(Exception e) {
        Log.e("OpenVPN", "Error", e);
    }

    /** Sets the new level and tells every listener. */
    public static void a(String state, String message, ConnectionStatus level) {
        r = level;
        for (c_2 listener : listeners) {
            listener.b(state, message, 0, level, null);
        }
    }

    public interface c_2 {

        void b(String state, String message, int resId, ConnectionStatus level, Intent intent);

        void w(String message);
    }
}

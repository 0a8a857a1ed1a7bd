package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import de.blinkt.openvpn.LaunchVPN;

import f.a.a.j.h_2;
import f.a.a.j.t;
import f.a.a.j.v;

/**
 * Replacement for the OpenVPN library's service (not served by any registry). The tunnel is a
 * device, so this is a plain stand-in: started for a profile, it records that profile as connected
 * and reports the levels of a connection that succeeds; stopping reports not connected.
 */
public class OpenVPNService extends Service {

    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    private final h_2.a binder = new h_2.a() {
        @Override
        public void a(boolean replaceConnection) {
            v.a("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED);
            stopSelf();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        f.a.a.h_2 profile = intent == null ? null : t.f(this).getByUuid(intent.getStringExtra(LaunchVPN.EXTRA_KEY));
        if (profile != null) {
            getSharedPreferences(t.PREFS, 0).edit().putString(t.LAST_CONNECTED, profile.h()).commit();
            v.a("CONNECTING", profile.b, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            // Reported straight after CONNECTING with no server contacted; the OpenVPN service
            // reports this only once the tunnel is up.
            v.a("CONNECTED", profile.b, ConnectionStatus.LEVEL_CONNECTED);
        }
        return START_NOT_STICKY;
    }
}

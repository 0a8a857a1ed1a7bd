package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;

import f.a.a.h_2;
import f.a.a.j.t;

/**
 * Replacement for the OpenVPN library's launcher (not served by any registry): finds the profile of
 * the UUID in EXTRA_KEY, starts OpenVPNService for it and finishes. An unknown UUID starts nothing.
 * It shows no log window, so EXTRA_HIDELOG changes nothing.
 */
public class LaunchVPN extends Activity {

    public static final String EXTRA_KEY = "de.blinkt.openvpn.PROFILE_UUID";
    public static final String EXTRA_HIDELOG = "de.blinkt.openvpn.HIDE_LOG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h_2 profile = t.f(this).getByUuid(getIntent().getStringExtra(EXTRA_KEY));
        if (profile != null) {
            // Starts at once; the OpenVPN app first asks for VPN permission through
            // VpnService.prepare.
            startService(new Intent(this, OpenVPNService.class).putExtra(EXTRA_KEY, profile.h()));
        }
        finish();
    }
}

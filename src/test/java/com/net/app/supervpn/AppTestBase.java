package com.net.app.supervpn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import de.blinkt.openvpn.core.ConnectionStatus;

import f.a.a.j.v;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each test starts as a new process would: no VPN level reported yet. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshProcess() {
        v.r = ConnectionStatus.LEVEL_NOTCONNECTED;
    }

    protected MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}

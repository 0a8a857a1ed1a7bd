/*
 * Subclasses of this abstract task each POST a JSON body to an endpoint named by their a() and
 * handle the reply themselves. i() builds the body: optional id and token fields, each gated by an
 * SDK setting, then the subclass's a(JSONObject). a(payload, listener) turns that body into a POST
 * request and wraps it in a t callback that only relays results to the listener. It then queues
 * the callback on the executor returned by b_3.Q(). The subclass also supplies h() and a(int).
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.network.c_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.g_2;

import org.json.JSONObject;

public abstract class x extends a {

    public x(String taskName, k sdk) {
        super(taskName, sdk);
    }

    public abstract String a();

    public void a(int errorCode) {
        // The error code is handed to g_2 together with the SDK instance.
        g_2.a(errorCode, b_3);
    }

    public abstract void a(JSONObject jSONObject);

    // Base request body with the optional user id and random tokens, completed by a(JSONObject)
    public JSONObject i() {
        JSONObject payload = new JSONObject();
        String cuid = b_3.m();
        // The id is added only when setting dv is on and StringUtils accepts the value.
        if (b_3.a(b.dv).booleanValue() && StringUtils.isValidString(cuid)) {
            JsonUtils.putString(payload, "cuid", cuid);
        }
        if (b_3.a(b.dx).booleanValue()) {
            JsonUtils.putString(payload, "compass_random_token", b_3.n());
        }
        if (b_3.a(b.dz).booleanValue()) {
            JsonUtils.putString(payload, "applovin_random_token", b_3.o());
        }
        // The subclass hook runs after the optional fields, so any key it writes with the same
        // name replaces them.
        a(payload);
        return payload;
    }

    public void a(JSONObject payload, com.applovin.impl.sdk.network.b.c_2<JSONObject> listener) {
        // The endpoint name from a() goes through both g_2.a and g_2.b to give the builder's two
        // URL values, and h() is passed in as well.
        c_2 postRequest = c_2.a(b_3)
                .a(g_2.a(a(), b_3))
                .c(g_2.b(a(), b_3))
                .a(g_2.e(b_3))
                .b("POST")
                .a(payload)
                .d(b_3.a(b.eA).booleanValue())
                .a((Object) new JSONObject())
                .a(h())
                .a();
        // Success passes on the body and code, and failure passes on the code, message and body,
        // unchanged.
        t<JSONObject> callback = new t<JSONObject>(postRequest, b_3) {
            @Override
            public void a(JSONObject jSONObject, int i) {
                listener.a(jSONObject, i);
            }

            @Override
            public void a(int i, String str, JSONObject jSONObject) {
                listener.a(i, str, jSONObject);
            }
        };

        // Settings aR and aS are set on the callback before it is queued.
        callback.a(b.aR);
        callback.b(b.aS);
        b_3.Q().a(callback);
    }

    public abstract int h();
}

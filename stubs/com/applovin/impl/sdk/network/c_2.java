package com.applovin.impl.sdk.network;

import com.applovin.impl.sdk.k;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin ad SDK's internals, an ad service (plain stand-in, doing the work plainly):
 * a request, keeping what its builder was given.
 */
public class c_2 {

    public final String url;
    public final String backupUrl;
    public final Map<String, String> headers;
    public final String method;
    public final JSONObject body;
    public final Object defaultReply;
    /** The int and the flag the builder was given through a(int) and d(boolean), kept as given. */
    public final int h;
    public final boolean d;

    private c_2(a builder) {
        url = builder.url;
        backupUrl = builder.backupUrl;
        headers = builder.headers;
        method = builder.method;
        body = builder.body;
        defaultReply = builder.defaultReply;
        h = builder.h;
        d = builder.d;
    }

    public static a a(k sdk) {
        return new a();
    }

    public static class a {

        private String url;
        private String backupUrl;
        private Map<String, String> headers;
        private String method;
        private JSONObject body;
        private Object defaultReply;
        private int h;
        private boolean d;

        public a a(String url) {
            this.url = url;
            return this;
        }

        public a c(String backupUrl) {
            this.backupUrl = backupUrl;
            return this;
        }

        public a a(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public a b(String method) {
            this.method = method;
            return this;
        }

        public a a(JSONObject body) {
            this.body = body;
            return this;
        }

        public a d(boolean flag) {
            d = flag;
            return this;
        }

        public a a(Object defaultReply) {
            this.defaultReply = defaultReply;
            return this;
        }

        public a a(int value) {
            h = value;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}

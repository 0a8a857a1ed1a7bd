package com.applovin.impl.sdk.e;

import android.util.Log;

import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.network.c_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AppLovin ad SDK's internals, an ad service (plain stand-in, doing the work plainly):
 * a request task. Run, it sends its request with HttpURLConnection (the backup URL after a
 * connection failure) and reports a 2xx reply through a(reply, code), the default reply where the
 * body is empty; any other status through a(code, message, default reply); a connection failure,
 * after the retries, as code -1.
 */
public abstract class t<T> extends a implements Runnable {

    private final c_2 request;
    private b<Integer> timeoutSetting = b.aR;
    private b<Integer> retriesSetting = b.aS;

    public t(c_2 request, k sdk) {
        super("RequestTask", sdk);
        this.request = request;
    }

    public abstract void a(T reply, int code);

    public abstract void a(int code, String message, T reply);

    /** Names the setting that holds the timeout. */
    public void a(b<Integer> setting) {
        timeoutSetting = setting;
    }

    /** Names the setting that holds the number of retries. */
    public void b(b<Integer> setting) {
        retriesSetting = setting;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        IOException failure = null;
        int attempts = 1 + b_3.a(retriesSetting);
        for (int i = 0; i < attempts; i++) {
            String url = i % 2 == 0 || request.backupUrl == null ? request.url : request.backupUrl;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(b_3.a(timeoutSetting));
                connection.setReadTimeout(b_3.a(timeoutSetting));
                connection.setRequestMethod(request.method);
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (request.body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    a(code, connection.getResponseMessage(), (T) request.defaultReply);
                    return;
                }
                String text = read(connection.getInputStream());
                try {
                    a(text.isEmpty() ? (T) request.defaultReply : (T) new JSONObject(text), code);
                } catch (JSONException e) {
                    a(code, "Invalid JSON reply: " + e.getMessage(), (T) request.defaultReply);
                }
                return;
            } catch (IOException e) {
                failure = e;
                Log.w(name, "Request to " + url + " failed", e);
            }
        }
        a(-1, String.valueOf(failure), (T) request.defaultReply);
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}

/*
 * Loads the server list once, in the constructor, from the bundled servers.json asset into
 * ServerInfo objects, and serves flag drawables and .ovpn config text on demand. The constructor
 * reads the assets through the context it keeps, so servers is complete as soon as the object
 * exists. readAsset is the only path to the assets, and it turns any read failure into an
 * IllegalStateException, as the constructor does for malformed JSON.
 */
package app.vpn.config;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.vpn.server.model.ServerInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server list from assets/servers.json, the chosen server, the flags (drawable flag_CODE) and
 * the config templates (assets/configs/NAME.ovpn).
 */
public class VpnConfigManager {

    /**
     * The shared instance, which MyApplication sets at start; it is null before that.
     */
    public static VpnConfigManager instance;

    /** The chosen server, null until one is chosen. */
    public ServerInfo server;
    public List<ServerInfo> servers = new ArrayList<>();
    private final Context context;

    public VpnConfigManager(Context context) {
        this.context = context;
        try {
            // Every entry needs all six keys, because getString and getInt throw JSONException on
            // a missing one and that aborts the whole load.
            JSONArray list = new JSONArray(readAsset("servers.json"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                ServerInfo info = new ServerInfo();
                info.name = item.getString("name");
                info.code = item.getString("code");
                info.configName = item.getString("configName");
                info.username = item.getString("username");
                info.password = item.getString("password");
                info.premium = item.getInt("premium");
                servers.add(info);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Bad servers.json", e);
        }
    }

    public Drawable getFlag(Context context, String code) {
        // getIdentifier returns 0 when no drawable named flag_CODE exists, and getDrawable then
        // throws Resources.NotFoundException.
        return context.getDrawable(context.getResources().getIdentifier("flag_" + code, "drawable", context.getPackageName()));
    }

    public String getConfig(String configName) {
        return readAsset("configs/" + configName + ".ovpn");
    }

    private String readAsset(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only n
            // bytes because the last read may fill the buffer only in part.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("Missing asset " + path, e);
        }
    }
}

/*
 * A plain data holder for one server entry, filled field by field by VpnConfigManager from
 * servers.json. That loader does not set selected, so selected stays 0 there.
 */
package app.vpn.server.model;

/**
 * One entry of the server list. code is the country code that names the flag, configName the
 * config template, premium 1 a server that takes a rewarded ad, selected 1 the chosen one.
 */
public class ServerInfo {

    public String name;
    public String code;
    public String configName;
    public String username;
    public String password;
    public int premium;
    public int selected;
}

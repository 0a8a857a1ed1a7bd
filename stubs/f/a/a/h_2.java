package f.a.a;

import java.io.Serializable;
import java.util.UUID;

/**
 * Replacement for the OpenVPN library's profile (not served by any registry): what the config
 * parser read, under a name, with a UUID made once per profile.
 */
public class h_2 implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String uuid = UUID.randomUUID().toString();
    /** The profile's name. */
    public String b;
    /** Set by the app on the profiles it makes. */
    public boolean V;
    public String serverName;
    public int serverPort;
    public String proto;
    public String username;
    public String password;

    public String h() {
        return uuid;
    }
}

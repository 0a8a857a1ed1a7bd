package f.a.a.j;

import f.a.a.h_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Replacement for the OpenVPN library's config parser (not served by any registry). i() reads a
 * config: one option a line, its arguments split on white space, comments (# and ;) and blank
 * lines skipped, an inline block &lt;name&gt;...&lt;/name&gt; kept whole as that option's one
 * argument; the first occurrence of an option counts. c() makes the profile from it.
 */
public class c_2 {

    private final Map<String, String[]> options = new LinkedHashMap<>();

    public void i(Reader reader) throws IOException, a {
        BufferedReader lines = new BufferedReader(reader);
        String line;
        while ((line = lines.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                String name = line.substring(1, line.length() - 1);
                StringBuilder text = new StringBuilder();
                String inner;
                while (!("</" + name + ">").equals(inner = lines.readLine())) {
                    if (inner == null) {
                        throw new a("Missing </" + name + ">");
                    }
                    text.append(inner).append('\n');
                }
                options.putIfAbsent(name, new String[] {text.toString()});
            } else {
                // Splits on white space only; quotes and backslash escapes, which the OpenVPN
                // parser honours, stay inside the words.
                String[] words = line.split("\\s+");
                // putIfAbsent keeps the first occurrence, so a second remote is dropped; the
                // OpenVPN parser keeps each remote as its own connection.
                options.putIfAbsent(words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    /**
     * The remote's host, its port (else the port option, else 1194) and proto (else the proto
     * option, else udp), and the username and password from an inline auth-user-pass block.
     */
    public h_2 c() throws a {
        String[] remote = options.get("remote");
        if (remote == null || remote.length == 0) {
            throw new a("No remote in the config");
        }
        h_2 profile = new h_2();
        profile.serverName = remote[0];
        profile.serverPort = Integer.parseInt(remote.length > 1 ? remote[1] : option("port", "1194"));
        profile.proto = remote.length > 2 ? remote[2] : option("proto", "udp");
        String[] auth = options.get("auth-user-pass");
        if (auth != null && auth.length == 1) {
            String[] credentials = auth[0].split("\n");
            profile.username = credentials[0];
            profile.password = credentials.length > 1 ? credentials[1] : null;
        }
        return profile;
    }

    private String option(String name, String fallback) {
        String[] value = options.get(name);
        return value == null || value.length == 0 ? fallback : value[0];
    }

    /** A config the parser cannot use. */
    public static class a extends Exception {

        public a(String message) {
            super(message);
        }
    }
}

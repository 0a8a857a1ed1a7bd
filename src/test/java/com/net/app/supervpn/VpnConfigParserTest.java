/*
 * Runs config text through parse, which reads it with i() and builds with c(), then checks the
 * returned h_2's fields or that c_2.a is thrown.
 */
package com.net.app.supervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import f.a.a.h_2;
import f.a.a.j.c_2;

import java.io.StringReader;

import org.junit.Test;

/** The rules of the OpenVPN replacement's config parser that the connect job rests on. */
public class VpnConfigParserTest {

    private static h_2 parse(String config) throws Exception {
        c_2 parser = new c_2();
        // i() must come first, since c() builds only from the options i() stored and throws when
        // none holds a remote.
        parser.i(new StringReader(config));
        return parser.c();
    }

    @Test
    public void inlineBlocksCommentsAndDefaults() throws Exception {
        // The # and ; lines are skipped, so a.example is the only remote; # kept sits inside <ca>
        // and is block text, not a comment.
        h_2 profile = parse("# comment\n; remote no.example\n\nremote a.example\n<ca>\n# kept\n</ca>\n"
                + "<auth-user-pass>\nuser\nsecret\n</auth-user-pass>\n");
        assertEquals("a.example", profile.serverName);
        assertEquals(1194, profile.serverPort);
        assertEquals("udp", profile.proto);
        assertEquals("user", profile.username);
        assertEquals("secret", profile.password);
    }

    @Test
    public void remoteArgumentsOverPortAndProtoOptions() throws Exception {
        h_2 fromOptions = parse("port 443\nproto tcp\nremote a.example\n");
        assertEquals(443, fromOptions.serverPort);
        assertEquals("tcp", fromOptions.proto);
        // Three remote words win: port and proto come from remote[1] and remote[2], and the port
        // and proto options go unread.
        h_2 fromRemote = parse("port 443\nproto tcp\nremote a.example 8443 udp\n");
        assertEquals(8443, fromRemote.serverPort);
        assertEquals("udp", fromRemote.proto);
    }

    @Test
    public void missingRemoteOrUnclosedBlockIsRejected() {
        assertThrows(c_2.a.class, () -> parse("client\nproto tcp\n"));
        // Without </ca>, readLine reaches the end inside the block, so i() throws before c() runs.
        assertThrows(c_2.a.class, () -> parse("remote a.example\n<ca>\nabc\n"));
    }
}

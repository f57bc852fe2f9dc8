/*
 * Holds fixed values other classes read. serverUrl looks up a system property each time it is
 * called and falls back to a built-in default when the property is unset.
 */
package com.prilalio.kassaklassa.admin;

import java.nio.charset.StandardCharsets;

/**
 * Constants shared with the server: the key material for the Key1 header (CommandSender derives
 * the AES key from PWD and SALT) and the server address.
 */
public class C {
    public static final char[] PWD = "kassa-klassa-key1".toCharArray();
    public static final byte[] SALT = "kassa-klassa-salt".getBytes(StandardCharsets.UTF_8);

    /**
     * Placeholder web client id; the server checks the Google ID token against it.
     */
    public static final String GOOGLE_CLIENT_ID = "000000000000-kassaklassa.apps.googleusercontent.com";

    /**
     * The one setting that points the app at a server, e.g. -Dkassaklassa.server=http://localhost:8080
     */
    public static String serverUrl() {
        // Nothing is cached, so a property set after startup applies from the next call.
        return System.getProperty("kassaklassa.server", "https://service.example");
    }
}

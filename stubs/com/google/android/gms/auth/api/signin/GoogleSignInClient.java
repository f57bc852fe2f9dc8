// Stand-in for Google Play services sign-in: a local account from system properties, no Google servers.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Google's sign-in client. The account is the one named by the system properties
 * "signin.email" and "signin.name"; with no e-mail set, sign-in fails. Its ID token is
 * base64url(JSON {aud, email, name}) + "." + base64url(HmacSHA256 of that part keyed with aud),
 * which the stub server verifies with its own server client id.
 */
public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        String email = System.getProperty("signin.email");
        if (email == null || email.isEmpty() || options.serverClientId == null)
            return Tasks.forException(new IllegalStateException("Not signed in"));
        String name = System.getProperty("signin.name", email);
        try {
            JsonObject claims = new JsonObject();
            claims.addProperty("aud", options.serverClientId);
            claims.addProperty("email", email);
            claims.addProperty("name", name);
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            String payload = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(options.serverClientId.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String signature = b64.encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)));
            return Tasks.forResult(new GoogleSignInAccount(email, name, payload + "." + signature));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The account picker's intent, for startActivityForResult; see GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        return new Intent("signin.PICK_ACCOUNT");
    }
}

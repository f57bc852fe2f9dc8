// Stand-in for Google Play services sign-in: a local account from system properties, no Google servers.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google sign-in: hands out a client that signs in the account set in system properties.
 * The account picker's answer carries the picked account as the extras "signin.email" and
 * "signin.name"; it becomes the account signed in on the device, the one silent sign-in finds.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("signin.email");
        if (email == null || email.isEmpty())
            return Tasks.forException(new IllegalStateException("No account picked"));
        String name = data.hasExtra("signin.name") ? data.getStringExtra("signin.name") : email;
        System.setProperty("signin.email", email);
        System.setProperty("signin.name", name);
        return Tasks.forResult(new GoogleSignInAccount(email, name, null));
    }
}

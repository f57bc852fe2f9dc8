// Stand-in for Google Play services sign-in: a local account from system properties, no Google servers.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

/** Stand-in for Google sign-in: hands out a client that signs in the account set in system properties. */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        // The context is ignored here, unlike Play services, which builds the client on it.
        return new GoogleSignInClient(options);
    }
}

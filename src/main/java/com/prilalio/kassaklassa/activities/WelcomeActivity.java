package com.prilalio.kassaklassa.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.WelcomeLink;
import com.prilalio.kassaklassa.viewmodel.cards.VMActivity;

/**
 * Launcher: the sign-in screen shown while not logged on. A welcome deep link it was opened with is
 * kept in State, and WelcomeUpdater sends it once the user is logged on.
 */
public class WelcomeActivity extends MyActivity {
    private static final int RC_SIGN_IN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null)
            getState().welcomeLink = new WelcomeLink(uri);
        // Already logged on (the launcher or a link opened again): go on to the class screen.
        if (getState().isLoggedOn()) {
            myApp.startActivityByStatus();
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        // WelcomeUpdater may run while this screen is current and opens the helper through it.
        vmActivity = new VMActivity(this, findViewById(android.R.id.content));
        findViewById(R.id.sign_in_button).setOnClickListener(v -> signIn());
    }

    /**
     * The progress stays on through login; MyApplication ends it when the login refresh answers,
     * and on a failed login it brings this screen back. With no account signed in on the device
     * yet, silent sign-in fails and Google's account picker is shown instead.
     */
    private void signIn() {
        progressStart();
        GoogleSignInClient client = A.getGoogleSignInClient(this);
        client.silentSignIn().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                myApp.login();
            } else {
                startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_SIGN_IN)
            return;
        if (GoogleSignIn.getSignedInAccountFromIntent(data).isSuccessful()) {
            myApp.login();
        } else {
            progressEnd();
            Toast.makeText(this, "Не удалось войти через Google. Попробуйте еще раз.", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Handles its intent first: it stores any welcome link it carries, then sends an already logged-on
 * user on through myApp and finishes. Otherwise it shows the sign-in button. signIn keeps the
 * progress indicator on through a silent Google sign-in and hands success to myApp.login.
 */
package com.prilalio.kassaklassa.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // The link is stored before the logged-on check, so it is kept even when this screen
        // finishes at once.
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
     * and on a failed login it brings this screen back.
     */
    private void signIn() {
        progressStart();
        // silentSignIn shows no account picker. Tying the listener to this activity means Tasks
        // drops it if the activity stops before the result.
        A.getGoogleSignInClient(this).silentSignIn().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                myApp.login();
            } else {
                // Only failure ends the progress here; success leaves it running for myApp.
                progressEnd();
                Toast.makeText(this, "Не удалось войти через Google. Попробуйте еще раз.", Toast.LENGTH_LONG).show();
            }
        });
    }
}

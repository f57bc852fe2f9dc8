/*
 * Enables a button only while an email field holds text matching Android's email address pattern.
 * The constructor finds both views in the activity and registers itself as the field's text
 * watcher, and afterTextChanged rechecks the whole text after each edit.
 */
package com.prilalio.kassaklassa.tools;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;

public class EmailValidator implements TextWatcher {
    public final Button button;
    public final EditText editEmail;
    private boolean enabled;

    public EmailValidator(Activity activity, int emailFieldId, int regButtonId){
            this.button = (Button)activity.findViewById(regButtonId);
            // Until the first edit, enabled mirrors the button's own state.
            this.enabled = button.isEnabled();
            this.editEmail = (EditText)activity.findViewById(emailFieldId);
            editEmail.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        this.enabled = Patterns.EMAIL_ADDRESS.matcher(s).matches();
        this.button.setEnabled(enabled);
    }
    /**
     * Result of the latest check, or the button's initial state before any edit.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public String getEmail() {
        return this.editEmail.getText().toString();
    }
}

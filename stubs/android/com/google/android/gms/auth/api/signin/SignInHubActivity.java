// Stand-in for Google Sign-In's account screen (com.google.android.gms.auth.api.signin): a sign-in
// service that can't be had here. A plain form (email, first and last name, photo URL); "Sign in"
// finishes with RESULT_OK and an Intent carrying the account, and keeps it as the last signed-in
// account. The account id is derived from the email, so the same email gives the same id. Back
// finishes with RESULT_CANCELED. Needs an <activity> entry in the app's manifest.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SignInHubActivity extends Activity {
    static final String EXTRA_REQUEST_EMAIL = "requestEmail";

    private EditText email;
    private EditText givenName;
    private EditText familyName;
    private EditText photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        email = field(form, "Email");
        givenName = field(form, "First name");
        familyName = field(form, "Last name");
        photoUrl = field(form, "Photo URL");
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn());
        form.addView(signIn);
        setContentView(form);
    }

    private EditText field(LinearLayout form, String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        form.addView(field);
        return field;
    }

    private void signIn() {
        String address = text(email);
        String given = text(givenName);
        String family = text(familyName);
        Bundle fields = new Bundle();
        fields.putString("id", Long.toString(UUID.nameUUIDFromBytes(String.valueOf(address).toLowerCase()
                .getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE));
        if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) fields.putString("email", address);
        fields.putString("givenName", given);
        fields.putString("familyName", family);
        String displayName = ((given == null ? "" : given) + " " + (family == null ? "" : family)).trim();
        fields.putString("displayName", displayName.isEmpty() ? null : displayName);
        fields.putString("photoUrl", text(photoUrl));
        GoogleSignInAccount account = new GoogleSignInAccount(fields);
        account.save(this);
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignInAccount.EXTRA_ACCOUNT, account.toBundle()));
        finish();
    }

    private static String text(EditText field) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }
}

// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInAccount): a sign-in
// service that can't be had here. The account that the stand-in sign-in screen (SignInHubActivity)
// returns in its result Intent and keeps as the last signed-in account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Holds the account's fields as a copied Bundle of strings, which is saved to and loaded from
 * private preferences. Unlike the Play services class, which is Parcelable, this stub travels
 * between screens as a Bundle made by toBundle.
 */
public class GoogleSignInAccount {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private static final String PREFS = "google_sign_in_stand_in";

    private final Bundle fields;

    GoogleSignInAccount(Bundle fields) {
        this.fields = new Bundle(fields);
    }

    @Nullable
    public String getId() {
        return fields.getString("id");
    }

    @Nullable
    public String getEmail() {
        return fields.getString("email");
    }

    @Nullable
    public String getDisplayName() {
        return fields.getString("displayName");
    }

    @Nullable
    public String getGivenName() {
        return fields.getString("givenName");
    }

    @Nullable
    public String getFamilyName() {
        return fields.getString("familyName");
    }

    @Nullable
    public Uri getPhotoUrl() {
        String photoUrl = fields.getString("photoUrl");
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    Bundle toBundle() {
        return new Bundle(fields);
    }

    void save(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit().clear();
        for (String key : fields.keySet()) editor.putString(key, fields.getString(key));
        editor.apply();
    }

    static GoogleSignInAccount load(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("id")) return null;
        Bundle fields = new Bundle();
        for (String key : prefs.getAll().keySet()) fields.putString(key, prefs.getString(key, null));
        return new GoogleSignInAccount(fields);
    }

    static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

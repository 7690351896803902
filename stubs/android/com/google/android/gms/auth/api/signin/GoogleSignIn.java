// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignIn): a sign-in
// service that can't be had here. The sign-in Intent opens SignInHubActivity, whose result Intent
// carries the account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GoogleSignIn {
    /** The status code of a sign-in that returned no account. */
    static final int SIGN_IN_FAILED = 12500;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignInAccount.load(context);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        Bundle fields = data == null ? null : data.getBundleExtra(GoogleSignInAccount.EXTRA_ACCOUNT);
        if (fields != null) source.setResult(new GoogleSignInAccount(fields));
        else source.setException(new ApiException(SIGN_IN_FAILED, "No account in the sign-in result"));
        return source.getTask();
    }
}

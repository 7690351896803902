// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): it needs
// Google Play services and Google's servers.
//
// The FCM token is made locally, once per install (kept in SharedPreferences "fcm_stand_in"), and
// handed out through a Task. One instance per FirebaseApp, so each Application (each Robolectric
// test) has its own.
//
// Delivering a push in the same process (for the backend stand-in or a test):
//     FirebaseMessaging.deliverMessage(token, data)
// It returns false when token is not this install's token (the push is for another device).
// Otherwise the app's FirebaseMessagingService gets onMessageReceived(RemoteMessage) with data:
// called on the main Looper when an instance of it is running (created, not yet destroyed);
// else the service is started with an Intent of action MESSAGING_EVENT carrying data as extras
// (under Robolectric: Robolectric.buildService(TheService.class, intent).create().startCommand(0, 1)).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.UUID;

public class FirebaseMessaging {
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static FirebaseMessaging instance;

    private final FirebaseApp app;
    FirebaseMessagingService runningService;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(localToken());
        return source.getTask();
    }

    public static boolean deliverMessage(String token, Map<String, String> data) {
        FirebaseMessaging messaging = getInstance();
        if (!messaging.localToken().equals(token)) return false;
        RemoteMessage message = new RemoteMessage.Builder(token).setData(data).build();
        FirebaseMessagingService service = messaging.runningService;
        if (service != null) {
            new Handler(Looper.getMainLooper()).post(() -> service.onMessageReceived(message));
        } else {
            Context context = messaging.app.getApplicationContext();
            Intent intent = new Intent(MESSAGING_EVENT).setPackage(context.getPackageName());
            for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
            context.startService(intent);
        }
        return true;
    }

    private synchronized String localToken() {
        SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("fcm_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
            FirebaseMessagingService service = runningService;
            String newToken = token;
            if (service != null) new Handler(Looper.getMainLooper()).post(() -> service.onNewToken(newToken));
        }
        return token;
    }
}

// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService): it
// needs Google Play services. The app's messaging service extends it; a running instance is where
// FirebaseMessaging.deliverMessage hands pushes (see that file), and a start with an Intent of
// action MESSAGING_EVENT turns the Intent's extras into the RemoteMessage's data.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().runningService = this;
    }

    @Override
    public void onDestroy() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        if (messaging.runningService == this) messaging.runningService = null;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && FirebaseMessaging.MESSAGING_EVENT.equals(intent.getAction())) {
            Map<String, String> data = new HashMap<>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) data.put(key, String.valueOf(extras.get(key)));
            }
            onMessageReceived(new RemoteMessage.Builder(getPackageName()).setData(data).build());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}

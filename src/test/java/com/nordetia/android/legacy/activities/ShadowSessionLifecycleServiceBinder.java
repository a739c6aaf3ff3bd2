package com.nordetia.android.legacy.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.Process;

import com.google.firebase.sessions.SessionLifecycleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The binding of Firebase Sessions' own lifecycle service, done as Android does it: Robolectric's
 * bindService hands a connection no binder, so the library's client would send to nobody and its
 * background thread would crash. Here the library's service is created, bound with the client's
 * intent and connected on the main thread; the library's code does the rest.
 */
@Implements(className = "com.google.firebase.sessions.SessionLifecycleServiceBinderImpl")
public class ShadowSessionLifecycleServiceBinder {

    @Implementation
    protected void bindToService(Messenger callback, ServiceConnection serviceConnection) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SessionLifecycleService.class)
                .setAction(String.valueOf(Process.myPid()))
                .putExtra(SessionLifecycleService.CLIENT_CALLBACK_MESSENGER, callback)
                .setPackage(app.getPackageName());
        new Handler(Looper.getMainLooper()).post(() -> {
            IBinder binder = Robolectric.buildService(SessionLifecycleService.class, intent).create().get().onBind(intent);
            serviceConnection.onServiceConnected(new ComponentName(app, SessionLifecycleService.class), binder);
        });
    }
}

/*
 * Injects NotificationDismissedBroadcastReceiver through the component that
 * BroadcastReceiverComponentManager returns for the Context given to onReceive. Each receiver
 * instance is injected at most once, guarded by a volatile flag and a lock.
 */
package com.nordetia.android.legacy.firebase.domain.helpers;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for NotificationDismissedBroadcastReceiver: injects NotificationDismissedBroadcastReceiver from the application's component on the first onReceive, so
 * NotificationDismissedBroadcastReceiver.onReceive calls super.onReceive before it reads an injected field.
 */
public abstract class Hilt_NotificationDismissedBroadcastReceiver extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_NotificationDismissedBroadcastReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // The unlocked read skips the lock once injected. The locked read stops two concurrent
    // onReceive calls from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationDismissedBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationDismissedBroadcastReceiver(UnsafeCasts.<NotificationDismissedBroadcastReceiver>unsafeCast(this));
          // Set only after the injector returns, so if injection throws, the next onReceive tries
          // again.
          injected = true;
        }
      }
    }
  }
}

package com.nordetia.android.legacy.publishing.sent.analytics;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SharedBroadcastReceiver: injects SharedBroadcastReceiver from the application's component on the first onReceive, so
 * SharedBroadcastReceiver.onReceive calls super.onReceive before it reads an injected field.
 */
public abstract class Hilt_SharedBroadcastReceiver extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_SharedBroadcastReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SharedBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSharedBroadcastReceiver(UnsafeCasts.<SharedBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}

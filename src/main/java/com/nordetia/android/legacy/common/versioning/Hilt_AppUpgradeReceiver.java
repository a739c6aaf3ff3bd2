package com.nordetia.android.legacy.common.versioning;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for AppUpgradeReceiver: injects AppUpgradeReceiver from the application's component on the first onReceive, so
 * AppUpgradeReceiver.onReceive calls super.onReceive before it reads an injected field.
 */
public abstract class Hilt_AppUpgradeReceiver extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_AppUpgradeReceiver() {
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
          ((AppUpgradeReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAppUpgradeReceiver(UnsafeCasts.<AppUpgradeReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}

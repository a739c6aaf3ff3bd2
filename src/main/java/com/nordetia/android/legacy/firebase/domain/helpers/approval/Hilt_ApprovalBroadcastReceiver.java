package com.nordetia.android.legacy.firebase.domain.helpers.approval;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ApprovalBroadcastReceiver: injects ApprovalBroadcastReceiver from the application's component on the first onReceive, so
 * ApprovalBroadcastReceiver.onReceive calls super.onReceive before it reads an injected field.
 */
public abstract class Hilt_ApprovalBroadcastReceiver extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_ApprovalBroadcastReceiver() {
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
          ((ApprovalBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectApprovalBroadcastReceiver(UnsafeCasts.<ApprovalBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}

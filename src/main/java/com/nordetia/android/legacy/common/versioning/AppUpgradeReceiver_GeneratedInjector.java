package com.nordetia.android.legacy.common.versioning;

/**
 * Hilt entry point that injects this receiver.
 */
public interface AppUpgradeReceiver_GeneratedInjector {
  void injectAppUpgradeReceiver(AppUpgradeReceiver appUpgradeReceiver);
}

/*
 * Dagger factory that exposes the constant true flag from KeyModule in
 * ReplyApprovalNotificationCenterViewModel_HiltModules. create hands out one shared stateless
 * instance, and get boxes the result of provide.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReplyApprovalNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReplyApprovalNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so the same instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReplyApprovalNotificationCenterViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating INSTANCE until create first touches it, and JVM class
  // initialization runs that creation once.
  private static final class InstanceHolder {
    private static final ReplyApprovalNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplyApprovalNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

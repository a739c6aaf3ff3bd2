/*
 * Supplies an IntercomPushClient from the static ApplicationModule.provideIntercomPushClient. No
 * module instance or inputs are needed, so one shared factory instance serves all callers.
 */
package com.nordetia.android.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.intercom.android.sdk.push.IntercomPushClient;

public final class ApplicationModule_ProvideIntercomPushClientFactory implements Factory<IntercomPushClient> {
  @Override
  public IntercomPushClient get() {
    return provideIntercomPushClient();
  }

  public static ApplicationModule_ProvideIntercomPushClientFactory create() {
    // The holder class delays creating the single factory until create() first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static IntercomPushClient provideIntercomPushClient() {
    // Each call builds a new client through the module, and a null result is rejected.
    return Preconditions.checkNotNull(ApplicationModule.provideIntercomPushClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideIntercomPushClientFactory INSTANCE = new ApplicationModule_ProvideIntercomPushClientFactory();
  }
}

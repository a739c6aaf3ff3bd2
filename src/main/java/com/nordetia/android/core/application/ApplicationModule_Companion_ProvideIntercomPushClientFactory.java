/*
 * Exposes the IntercomPushClient from ApplicationModule's companion object as a Dagger Factory.
 * The factory has no state or dependencies, so create() hands out one shared factory, while each
 * get() calls the companion's provider method again.
 */
package com.nordetia.android.core.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.intercom.android.sdk.push.IntercomPushClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideIntercomPushClientFactory implements Factory<IntercomPushClient> {
  @Override
  public IntercomPushClient get() {
    return provideIntercomPushClient();
  }

  public static ApplicationModule_Companion_ProvideIntercomPushClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntercomPushClient provideIntercomPushClient() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideIntercomPushClient());
  }

  // The holder class delays building the single factory until create() first touches it, and JVM
  // class initialization runs only once.
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideIntercomPushClientFactory INSTANCE = new ApplicationModule_Companion_ProvideIntercomPushClientFactory();
  }
}

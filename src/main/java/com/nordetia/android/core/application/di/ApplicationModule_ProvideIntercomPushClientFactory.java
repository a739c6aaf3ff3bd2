/*
 * Dagger factory for the IntercomPushClient binding, which comes from the static
 * ApplicationModule.provideIntercomPushClient. With no module instance and no inputs the factory
 * has no state, so create() hands out the one holder instance.
 */
package com.nordetia.android.core.application.di;

import io.intercom.android.sdk.push.IntercomPushClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideIntercomPushClientFactory implements Factory<IntercomPushClient> {
  @Override
  public IntercomPushClient get() {
    return provideIntercomPushClient();
  }

  public static ApplicationModule_ProvideIntercomPushClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntercomPushClient provideIntercomPushClient() {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideIntercomPushClient());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideIntercomPushClientFactory INSTANCE = new ApplicationModule_ProvideIntercomPushClientFactory();
  }
}

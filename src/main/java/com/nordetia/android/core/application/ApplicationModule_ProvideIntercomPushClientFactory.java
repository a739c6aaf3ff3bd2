/*
 * Exposes ApplicationModule's static provideIntercomPushClient as a Dagger Factory with no fields
 * and no dependencies. create() returns one shared factory, and each get() calls the static module
 * method again.
 */
package com.nordetia.android.core.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.intercom.android.sdk.push.IntercomPushClient;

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
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideIntercomPushClient());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first initializes InstanceHolder.
     */
    private static final ApplicationModule_ProvideIntercomPushClientFactory INSTANCE = new ApplicationModule_ProvideIntercomPushClientFactory();
  }
}

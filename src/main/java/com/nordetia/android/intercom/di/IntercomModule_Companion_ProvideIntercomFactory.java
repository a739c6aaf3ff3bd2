/*
 * Dagger factory that exposes the Intercom instance returned by
 * IntercomModule.Companion.provideIntercom. It takes no inputs, so one shared factory instance
 * answers every request.
 */
package com.nordetia.android.intercom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.intercom.android.sdk.Intercom;

public final class IntercomModule_Companion_ProvideIntercomFactory implements Factory<Intercom> {
  @Override
  public Intercom get() {
    return provideIntercom();
  }

  public static IntercomModule_Companion_ProvideIntercomFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Intercom provideIntercom() {
    // A null from the module method is not injected: checkNotNull throws a NullPointerException
    // with this message instead.
    return Preconditions.checkNotNull(IntercomModule.Companion.provideIntercom(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final IntercomModule_Companion_ProvideIntercomFactory INSTANCE = new IntercomModule_Companion_ProvideIntercomFactory();
  }
}

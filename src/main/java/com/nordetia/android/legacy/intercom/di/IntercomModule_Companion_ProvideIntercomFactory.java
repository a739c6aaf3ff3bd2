/*
 * Hands the Intercom object from IntercomModule's companion to the Dagger graph through one
 * stateless, lazily created factory instance. Each get() calls the companion method again, and a
 * null result raises an exception instead of being injected.
 */
package com.nordetia.android.legacy.intercom.di;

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
    return Preconditions.checkNotNullFromProvides(IntercomModule.Companion.provideIntercom());
  }

  private static final class InstanceHolder {
    private static final IntercomModule_Companion_ProvideIntercomFactory INSTANCE = new IntercomModule_Companion_ProvideIntercomFactory();
  }
}

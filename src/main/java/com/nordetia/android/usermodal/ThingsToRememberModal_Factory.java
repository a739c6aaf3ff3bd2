/*
 * Dagger factory that builds a ThingsToRememberModal from an Activity provider. get asks the
 * provider for an Activity on each call and passes it to newInstance, which calls the injected
 * constructor; create only wraps the provider.
 */
package com.nordetia.android.usermodal;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsToRememberModal_Factory implements Factory<ThingsToRememberModal> {
  private final Provider<Activity> contextProvider;

  public ThingsToRememberModal_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThingsToRememberModal get() {
    return newInstance(contextProvider.get());
  }

  public static ThingsToRememberModal_Factory create(Provider<Activity> contextProvider) {
    return new ThingsToRememberModal_Factory(contextProvider);
  }

  public static ThingsToRememberModal newInstance(Activity context) {
    return new ThingsToRememberModal(context);
  }
}

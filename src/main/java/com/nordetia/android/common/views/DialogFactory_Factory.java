/*
 * Supplies DialogFactory instances through Dagger. get() pulls a fresh Activity from the provider
 * on each call and passes it to newInstance. create() wraps a provider, and newInstance lets
 * callers build a factory directly from an Activity they already hold.
 */
package com.nordetia.android.common.views;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogFactory_Factory implements Factory<DialogFactory> {
  private final Provider<Activity> activityProvider;

  public DialogFactory_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogFactory get() {
    // Each call reads the provider again, so the Activity is whatever the provider yields at that
    // moment.
    return newInstance(activityProvider.get());
  }

  public static DialogFactory_Factory create(Provider<Activity> activityProvider) {
    return new DialogFactory_Factory(activityProvider);
  }

  public static DialogFactory newInstance(Activity activity) {
    return new DialogFactory(activity);
  }
}

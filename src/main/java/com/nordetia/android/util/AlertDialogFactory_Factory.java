/*
 * Supplies AlertDialogFactory objects to Dagger: each get() pulls an Activity from the stored
 * provider and hands it to newInstance, which callers that already hold an Activity can also call
 * directly.
 */
package com.nordetia.android.util;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertDialogFactory_Factory implements Factory<AlertDialogFactory> {
  private final Provider<Activity> activityProvider;

  public AlertDialogFactory_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AlertDialogFactory get() {
    return newInstance(activityProvider.get());
  }

  public static AlertDialogFactory_Factory create(Provider<Activity> activityProvider) {
    return new AlertDialogFactory_Factory(activityProvider);
  }

  public static AlertDialogFactory newInstance(Activity activity) {
    return new AlertDialogFactory(activity);
  }
}

/*
 * Dagger factory that builds an AlertDialogFactory from the Activity its provider supplies. Each
 * get() asks the provider again and creates a new instance, so nothing is cached here. newInstance
 * lets callers pass an Activity directly.
 */
package com.nordetia.android.legacy.util;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

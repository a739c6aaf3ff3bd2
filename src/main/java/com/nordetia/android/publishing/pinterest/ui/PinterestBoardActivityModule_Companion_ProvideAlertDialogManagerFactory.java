/*
 * Adapts the provideAlertDialogManager method on the Companion of PinterestBoardActivityModule
 * into a Factory of AlertDialogFactory. get takes the current Activity from its provider, calls
 * the module method with it and returns the result.
 */
package com.nordetia.android.publishing.pinterest.ui;

import android.app.Activity;

import com.nordetia.android.util.AlertDialogFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinterestBoardActivityModule_Companion_ProvideAlertDialogManagerFactory implements Factory<AlertDialogFactory> {
  private final Provider<Activity> activityProvider;

  public PinterestBoardActivityModule_Companion_ProvideAlertDialogManagerFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AlertDialogFactory get() {
    return provideAlertDialogManager(activityProvider.get());
  }

  public static PinterestBoardActivityModule_Companion_ProvideAlertDialogManagerFactory create(
      Provider<Activity> activityProvider) {
    return new PinterestBoardActivityModule_Companion_ProvideAlertDialogManagerFactory(activityProvider);
  }

  public static AlertDialogFactory provideAlertDialogManager(Activity activity) {
    // The module method is not marked nullable, so checkNotNull throws a NullPointerException with
    // the message below instead of letting a null reach a consumer.
    return Preconditions.checkNotNull(PinterestBoardActivityModule.Companion.provideAlertDialogManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

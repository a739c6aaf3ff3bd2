/*
 * Plays the same role as the Companion-based factory in this package, but calls
 * provideAlertDialogManager directly on PinterestBoardActivityModule. Each get asks the Activity
 * provider for the activity and builds an AlertDialogFactory from it.
 */
package com.nordetia.android.publishing.pinterest.ui;

import android.app.Activity;

import com.nordetia.android.util.AlertDialogFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinterestBoardActivityModule_ProvideAlertDialogManagerFactory implements Factory<AlertDialogFactory> {
  private final Provider<Activity> activityProvider;

  public PinterestBoardActivityModule_ProvideAlertDialogManagerFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AlertDialogFactory get() {
    return provideAlertDialogManager(activityProvider.get());
  }

  public static PinterestBoardActivityModule_ProvideAlertDialogManagerFactory create(
      Provider<Activity> activityProvider) {
    return new PinterestBoardActivityModule_ProvideAlertDialogManagerFactory(activityProvider);
  }

  public static AlertDialogFactory provideAlertDialogManager(Activity activity) {
    // A null from the module method fails fast here with a NullPointerException, because the
    // binding is not declared nullable and consumers expect a value.
    return Preconditions.checkNotNull(PinterestBoardActivityModule.provideAlertDialogManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

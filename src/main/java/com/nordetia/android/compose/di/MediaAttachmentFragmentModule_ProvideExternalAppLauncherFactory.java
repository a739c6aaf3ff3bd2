/*
 * Dagger factory that produces an ExternalAppLauncher. Its get() pulls the Activity from its
 * provider and hands it to the module's static provides method. The result is then checked for
 * null before it is returned.
 */
package com.nordetia.android.compose.di;

import android.app.Activity;

import com.nordetia.android.util.ExternalAppLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaAttachmentFragmentModule_ProvideExternalAppLauncherFactory
    implements Factory<ExternalAppLauncher> {
  private final Provider<Activity> activityProvider;

  public MediaAttachmentFragmentModule_ProvideExternalAppLauncherFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ExternalAppLauncher get() {
    // Each call fetches the Activity again and builds a new launcher; this factory itself keeps no
    // cached instance.
    return provideExternalAppLauncher(activityProvider.get());
  }

  public static MediaAttachmentFragmentModule_ProvideExternalAppLauncherFactory create(
      Provider<Activity> activityProvider) {
    return new MediaAttachmentFragmentModule_ProvideExternalAppLauncherFactory(activityProvider);
  }

  public static ExternalAppLauncher provideExternalAppLauncher(Activity activity) {
    // Throws NullPointerException with this message if the module method ever returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        MediaAttachmentFragmentModule.provideExternalAppLauncher(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

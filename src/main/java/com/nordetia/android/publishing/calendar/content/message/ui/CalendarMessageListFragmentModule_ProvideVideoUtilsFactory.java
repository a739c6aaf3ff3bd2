/*
 * Supplies the VideoUtils binding. It obtains an ExternalAppLauncher from a provider and hands it
 * to the module's provideVideoUtils. The launcher is resolved at get() time, so under the module's
 * per-fragment scoping it is the fragment's shared launcher.
 */
package com.nordetia.android.publishing.calendar.content.message.ui;

import com.nordetia.android.util.ExternalAppLauncher;
import com.nordetia.android.util.VideoUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarMessageListFragmentModule_ProvideVideoUtilsFactory implements Factory<VideoUtils> {
  private final Provider<ExternalAppLauncher> externalAppLauncherProvider;

  public CalendarMessageListFragmentModule_ProvideVideoUtilsFactory(
      Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    this.externalAppLauncherProvider = externalAppLauncherProvider;
  }

  @Override
  public VideoUtils get() {
    // Each get() resolves the launcher provider, then builds VideoUtils through the module method.
    return provideVideoUtils(externalAppLauncherProvider.get());
  }

  public static CalendarMessageListFragmentModule_ProvideVideoUtilsFactory create(
      Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    return new CalendarMessageListFragmentModule_ProvideVideoUtilsFactory(externalAppLauncherProvider);
  }

  public static VideoUtils provideVideoUtils(ExternalAppLauncher externalAppLauncher) {
    // A null return from the module method fails here with this message rather than reaching
    // injection sites.
    return Preconditions.checkNotNull(CalendarMessageListFragmentModule.provideVideoUtils(externalAppLauncher), "Cannot return null from a non-@Nullable @Provides method");
  }
}

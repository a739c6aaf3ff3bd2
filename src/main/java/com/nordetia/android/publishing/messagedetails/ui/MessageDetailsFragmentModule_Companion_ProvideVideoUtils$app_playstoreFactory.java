/*
 * Supplies VideoUtils from the ExternalAppLauncher binding: get() requests a launcher, which the
 * launcher factory in this package can build from an Activity, and passes it to the companion
 * provider in MessageDetailsFragmentModule. The static helper refuses a null result, just as the
 * other provider wrappers here do.
 */
package com.nordetia.android.publishing.messagedetails.ui;

import com.nordetia.android.util.ExternalAppLauncher;
import com.nordetia.android.util.VideoUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailsFragmentModule_Companion_ProvideVideoUtils$app_playstoreFactory
    implements Factory<VideoUtils> {
  private final Provider<ExternalAppLauncher> externalAppLauncherProvider;

  public MessageDetailsFragmentModule_Companion_ProvideVideoUtils$app_playstoreFactory(
      Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    this.externalAppLauncherProvider = externalAppLauncherProvider;
  }

  @Override
  public VideoUtils get() {
    // Asking for VideoUtils also triggers a launcher lookup, so any failure in obtaining the
    // launcher or its Activity surfaces from this call.
    return provideVideoUtils$app_playstore(externalAppLauncherProvider.get());
  }

  public static MessageDetailsFragmentModule_Companion_ProvideVideoUtils$app_playstoreFactory create(
      Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    return new MessageDetailsFragmentModule_Companion_ProvideVideoUtils$app_playstoreFactory(externalAppLauncherProvider);
  }

  public static VideoUtils provideVideoUtils$app_playstore(ExternalAppLauncher externalAppLauncher) {
    // A null VideoUtils throws NullPointerException with the message below, so the fragment's
    // videoUtils field never receives null through this factory.
    return Preconditions.checkNotNull(
        MessageDetailsFragmentModule.Companion.provideVideoUtils$app_playstore(externalAppLauncher), "Cannot return null from a non-@Nullable @Provides method");
  }
}

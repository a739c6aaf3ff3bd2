/*
 * Dagger factory for VideoUtils. get() asks the ExternalAppLauncher provider for a launcher and
 * passes it to MediaAttachmentFragmentModule.provideVideoUtils, then checks the result for null
 * before returning it.
 */
package com.nordetia.android.compose.di;

import com.nordetia.android.util.ExternalAppLauncher;
import com.nordetia.android.util.VideoUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaAttachmentFragmentModule_ProvideVideoUtilsFactory
    implements Factory<VideoUtils> {
  private final Provider<ExternalAppLauncher> externalAppLauncherProvider;

  public MediaAttachmentFragmentModule_ProvideVideoUtilsFactory(
      Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    this.externalAppLauncherProvider = externalAppLauncherProvider;
  }

  @Override
  public VideoUtils get() {
    // The launcher comes from the provider on every call, so whether it is shared depends on the
    // provider passed to create.
    return provideVideoUtils(externalAppLauncherProvider.get());
  }

  public static MediaAttachmentFragmentModule_ProvideVideoUtilsFactory create(
      Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    return new MediaAttachmentFragmentModule_ProvideVideoUtilsFactory(externalAppLauncherProvider);
  }

  public static VideoUtils provideVideoUtils(ExternalAppLauncher externalAppLauncher) {
    // A null from the module method fails here with NullPointerException rather than reaching the
    // injected field.
    return Preconditions.checkNotNull(
        MediaAttachmentFragmentModule.provideVideoUtils(externalAppLauncher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

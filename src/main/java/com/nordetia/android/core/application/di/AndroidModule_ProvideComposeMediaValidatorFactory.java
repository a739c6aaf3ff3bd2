/*
 * Builds a ComposeMediaValidator from a MediaUtils by calling
 * AndroidModule.provideComposeMediaValidator. The MediaUtils is pulled from its provider on every
 * get(), so each get() here triggers one MediaUtils resolution and one module call.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.compose.util.validator.ComposeMediaValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideComposeMediaValidatorFactory implements Factory<ComposeMediaValidator> {
  private final AndroidModule module;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public AndroidModule_ProvideComposeMediaValidatorFactory(AndroidModule module,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.module = module;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  @Override
  public ComposeMediaValidator get() {
    // MediaUtils must resolve first; an exception there stops the call before the module method
    // runs.
    return provideComposeMediaValidator(module, mediaUtilsProvider.get());
  }

  public static AndroidModule_ProvideComposeMediaValidatorFactory create(AndroidModule module,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new AndroidModule_ProvideComposeMediaValidatorFactory(module, mediaUtilsProvider);
  }

  public static ComposeMediaValidator provideComposeMediaValidator(AndroidModule instance,
      MediaUtils mediaUtils) {
    // checkNotNullFromProvides rejects a null validator from the module with a
    // NullPointerException, so injection fails at the point of creation.
    return Preconditions.checkNotNullFromProvides(instance.provideComposeMediaValidator(mediaUtils));
  }
}

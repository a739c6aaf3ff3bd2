/*
 * Supplies ComposeMediaValidatorImpl instances for Dagger. It resolves the MediaUtils provider on
 * each get() and passes the result to newInstance.
 */
package com.nordetia.android.legacy.compose.util.validator;

import com.nordetia.android.core.photopicker.util.MediaUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeMediaValidatorImpl_Factory implements Factory<ComposeMediaValidatorImpl> {
  private final Provider<MediaUtils> mediaUtilsProvider;

  public ComposeMediaValidatorImpl_Factory(Provider<MediaUtils> mediaUtilsProvider) {
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  @Override
  public ComposeMediaValidatorImpl get() {
    return newInstance(mediaUtilsProvider.get());
  }

  /**
   * create() gives the same result as calling the constructor.
   */
  public static ComposeMediaValidatorImpl_Factory create(
      Provider<MediaUtils> mediaUtilsProvider) {
    return new ComposeMediaValidatorImpl_Factory(mediaUtilsProvider);
  }

  /**
   * Builds the validator from a ready MediaUtils and skips the provider. Every get() call goes
   * through here.
   */
  public static ComposeMediaValidatorImpl newInstance(MediaUtils mediaUtils) {
    return new ComposeMediaValidatorImpl(mediaUtils);
  }
}

/*
 * Supplies a TransferUtility.Builder by passing the Application from contextProvider to the static
 * MediaModule.provideTransferUtilityBuilder and returning its non-null result.
 */
package com.nordetia.android.media.di;

import android.app.Application;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideTransferUtilityBuilderFactory implements Factory<TransferUtility.Builder> {
  private final Provider<Application> contextProvider;

  public MediaModule_ProvideTransferUtilityBuilderFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferUtility.Builder get() {
    // Each call re-resolves the Application and re-runs the module method; nothing is cached here,
    // and callers receive a Builder rather than a TransferUtility.
    return provideTransferUtilityBuilder(contextProvider.get());
  }

  public static MediaModule_ProvideTransferUtilityBuilderFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_ProvideTransferUtilityBuilderFactory(contextProvider);
  }

  public static TransferUtility.Builder provideTransferUtilityBuilder(Application context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(MediaModule.provideTransferUtilityBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a TransferUtility.Builder: get() resolves the Application and passes it to
 * MediaModule.Companion.provideTransferUtilityBuilder, whose non-null result is returned.
 */
package com.nordetia.android.media.di;

import android.app.Application;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvideTransferUtilityBuilderFactory implements Factory<TransferUtility.Builder> {
  private final Provider<Application> contextProvider;

  public MediaModule_Companion_ProvideTransferUtilityBuilderFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferUtility.Builder get() {
    // No instance is kept here; each call goes back through contextProvider and the module method,
    // and callers receive a Builder rather than a TransferUtility.
    return provideTransferUtilityBuilder(contextProvider.get());
  }

  public static MediaModule_Companion_ProvideTransferUtilityBuilderFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_Companion_ProvideTransferUtilityBuilderFactory(contextProvider);
  }

  public static TransferUtility.Builder provideTransferUtilityBuilder(Application context) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(MediaModule.Companion.provideTransferUtilityBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a TransferUtility.Builder through MediaModule's static provideTransferUtilityBuilder
 * rather than the companion object. Otherwise it matches the companion-based factory: it takes the
 * Application from its provider on each get() call and rejects a null builder. create wraps the
 * provider, and the static method accepts an Application directly.
 */
package com.nordetia.android.legacy.media.di;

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
    // Every call asks the module for a builder again, so callers should not expect the same
    // builder each time unless the binding is scoped.
    return provideTransferUtilityBuilder(contextProvider.get());
  }

  public static MediaModule_ProvideTransferUtilityBuilderFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_ProvideTransferUtilityBuilderFactory(contextProvider);
  }

  public static TransferUtility.Builder provideTransferUtilityBuilder(Application context) {
    // The module method is called as a static member; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MediaModule.provideTransferUtilityBuilder(context));
  }
}

/*
 * Supplies a TransferUtility.Builder from the S3 transfer library. It passes the Application from
 * its provider to the companion object's provideTransferUtilityBuilder. Each get() call runs the
 * module method again, so any caching depends on the binding's scope. The returned builder is
 * checked for null before it is handed out.
 */
package com.nordetia.android.legacy.media.di;

import android.app.Application;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvideTransferUtilityBuilderFactory implements Factory<TransferUtility.Builder> {
  private final Provider<Application> contextProvider;

  public MediaModule_Companion_ProvideTransferUtilityBuilderFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferUtility.Builder get() {
    return provideTransferUtilityBuilder(contextProvider.get());
  }

  public static MediaModule_Companion_ProvideTransferUtilityBuilderFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_Companion_ProvideTransferUtilityBuilderFactory(contextProvider);
  }

  public static TransferUtility.Builder provideTransferUtilityBuilder(Application context) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideTransferUtilityBuilder(context));
  }
}

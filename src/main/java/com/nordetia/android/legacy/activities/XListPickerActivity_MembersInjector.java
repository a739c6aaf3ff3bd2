/*
 * Fills three fields of an XListPickerActivity: the global data repository, the image loader
 * factory and the auth repository. The injector keeps one provider for each. injectMembers fetches
 * a value from every provider in that order and hands it to a static setter, which assigns the
 * activity field directly.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XListPickerActivity_MembersInjector implements MembersInjector<XListPickerActivity> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public XListPickerActivity_MembersInjector(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Forwards the three providers to the constructor in the same order. Their distinct types make
   * any swap a compile error.
   */
  public static MembersInjector<XListPickerActivity> create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new XListPickerActivity_MembersInjector(globalDataRepositoryProvider, imageLoaderFactoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(XListPickerActivity instance) {
    // The providers are called on each injection. If a later one fails, the earlier fields are
    // already assigned.
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectGlobalDataRepository(XListPickerActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  public static void injectImageLoaderFactory(XListPickerActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * Can be called alone to replace just the auth repository field, bypassing the provider held by
   * this injector.
   */
  public static void injectAuthRepository(XListPickerActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}

/*
 * Fills the imageLoaderFactory and globalDataRepository fields of an already-constructed
 * SelectUserActivity from two Dagger providers. The constructor or create stores the providers.
 * injectMembers later takes one value from each provider and passes it to the matching static
 * inject method, which writes the field directly.
 */
package com.nordetia.android.legacy.compose.userlist;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectUserActivity_MembersInjector implements MembersInjector<SelectUserActivity> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public SelectUserActivity_MembersInjector(Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  public static MembersInjector<SelectUserActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new SelectUserActivity_MembersInjector(imageLoaderFactoryProvider, globalDataRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectUserActivity instance) {
    // Both providers are queried again on every injectMembers call. Whether two activities end up
    // sharing one object therefore depends on what each provider returns, not on this class.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
  }

  public static void injectImageLoaderFactory(SelectUserActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    // This is a plain field write, so the activity's field must stay visible to this package;
    // making it private would break this line.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectGlobalDataRepository(SelectUserActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }
}

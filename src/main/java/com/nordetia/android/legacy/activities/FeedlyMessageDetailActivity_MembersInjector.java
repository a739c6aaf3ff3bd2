/*
 * Fills four fields of the message detail activity from four Providers. One is a
 * DispatchingAndroidInjector, which Dagger uses to find an injector factory by the class of the
 * object being injected. The other three are the global data, auth and publishing dependencies.
 * injectMembers fetches one value per provider and passes it to the matching static setter.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedlyMessageDetailActivity_MembersInjector implements MembersInjector<FeedlyMessageDetailActivity> {
  /**
   * Typed with Object so that one dispatcher can serve any kind of object whose class has a bound
   * factory.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  public FeedlyMessageDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
  }

  public static MembersInjector<FeedlyMessageDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    return new FeedlyMessageDetailActivity_MembersInjector(androidInjectorProvider, globalDataRepositoryProvider, authRepositoryProvider, publishingManagerProvider);
  }

  @Override
  public void injectMembers(FeedlyMessageDetailActivity instance) {
    // The dispatcher is set first, then the three other fields, so a throwing provider leaves the
    // later fields unset on this pass.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    // Values come straight from the providers each time, so repeated injection overwrites all four
    // fields.
    injectPublishingManager(instance, publishingManagerProvider.get());
  }

  public static void injectAndroidInjector(FeedlyMessageDetailActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // These are direct field writes, so the activity's fields must be visible from this package,
    // and null values are stored without checks.
    instance.androidInjector = androidInjector;
  }

  public static void injectGlobalDataRepository(FeedlyMessageDetailActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  public static void injectAuthRepository(FeedlyMessageDetailActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPublishingManager(FeedlyMessageDetailActivity instance,
      PublishingManager publishingManager) {
    instance.publishingManager = publishingManager;
  }
}

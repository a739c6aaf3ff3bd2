/*
 * Fills a SproutFragmentActivity's four injected fields from stored javax.inject Providers. The
 * globalDataRepository field belongs to SproutBaseActivity and is set through that class's
 * injector's static setter. The other three, network helper, notification dismiss helper and auth
 * repository, use this class's own setters. injectMembers calls get() on every provider each time
 * it runs, and the setters can also be used alone.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.firebase.domain.helpers.NotificationDismissHelper;
import com.nordetia.android.legacy.models.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SproutFragmentActivity_MembersInjector implements MembersInjector<SproutFragmentActivity> {
  // Provider for the base-class field; it is resolved here but written by
  // SproutBaseActivity_MembersInjector.
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<NotificationDismissHelper> notificationDismissHelperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SproutFragmentActivity_MembersInjector(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NotificationDismissHelper> notificationDismissHelperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.notificationDismissHelperProvider = notificationDismissHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // Static factory with the same four providers as the constructor, in the same order.
  public static MembersInjector<SproutFragmentActivity> create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NotificationDismissHelper> notificationDismissHelperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SproutFragmentActivity_MembersInjector(globalDataRepositoryProvider, networkHelperProvider, notificationDismissHelperProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(SproutFragmentActivity instance) {
    // The base-class field is set first by reusing the base injector's setter, so its logic lives
    // in one place. Then the three fields declared on this class are set.
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectNotificationDismissHelper(instance, notificationDismissHelperProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectNetworkHelper(SproutFragmentActivity instance,
      NetworkHelper networkHelper) {
    // Direct package-level field write with no null check.
    instance.networkHelper = networkHelper;
  }

  public static void injectNotificationDismissHelper(SproutFragmentActivity instance,
      NotificationDismissHelper notificationDismissHelper) {
    instance.notificationDismissHelper = notificationDismissHelper;
  }

  public static void injectAuthRepository(SproutFragmentActivity instance,
      AuthRepository authRepository) {
    // Separate from SplashActivity_MembersInjector.injectAuthRepository, which writes the field
    // declared on SplashActivity.
    instance.authRepository = authRepository;
  }
}

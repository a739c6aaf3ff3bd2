/*
 * Fills the injectable fields of a TwitterListPickerActivity from eight providers. The providers
 * are only stored when the injector is built, either directly or through create, and none is
 * queried until injectMembers runs, so each injection uses whatever the providers return at that
 * moment. injectMembers hands seven of the values to static helpers of
 * InjectableActivity_MembersInjector, SproutBaseActivity_MembersInjector and
 * SproutFragmentActivity_MembersInjector. It sets the image loader factory itself, last.
 */
package com.nordetia.android.activities;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.firebase.helpers.NotificationDismissHelper;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.NetworkHelper;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TwitterListPickerActivity_MembersInjector
    implements MembersInjector<TwitterListPickerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<NotificationDismissHelper> notificationDismissHelperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a provider that cannot yet supply its
   * value causes no failure until injection.
   */
  public TwitterListPickerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NotificationDismissHelper> notificationDismissHelperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.notificationDismissHelperProvider = notificationDismissHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; every parameter has a
   * distinct type, so swapping two arguments fails to compile.
   */
  public static MembersInjector<TwitterListPickerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NotificationDismissHelper> notificationDismissHelperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new TwitterListPickerActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, networkHelperProvider, notificationDismissHelperProvider, authRepositoryProvider, imageLoaderFactoryProvider);
  }

  /**
   * Calls get() on each provider exactly once per call. The fields are set in the fixed order
   * InjectableActivity, SproutBaseActivity, SproutFragmentActivity, then this activity's own
   * field. Calling it again overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(TwitterListPickerActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    SproutFragmentActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    SproutFragmentActivity_MembersInjector.injectNotificationDismissHelper(instance, notificationDismissHelperProvider.get());
    SproutFragmentActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without a provider; it writes the field directly
   * and overwrites any earlier value, null included.
   */
  public static void injectImageLoaderFactory(TwitterListPickerActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}

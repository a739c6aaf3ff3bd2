/*
 * Fills the injectable fields of a DeveloperSettingsActivity from eight providers that are handed
 * in once and held for the injector's lifetime. injectMembers fetches one value from each provider
 * and sets it on the activity. It fills the fields in the order the activity's class chain is
 * declared: first the InjectableActivity fields, then the SproutBaseActivity fields, then the
 * SproutFragmentActivity fields, and last the one field that DeveloperSettingsActivity declares
 * itself. The providers are kept, not their values, so each injection asks every provider again.
 */
package com.nordetia.android.activities;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.datastorage.APIAddressStorage;
import com.nordetia.android.firebase.helpers.NotificationDismissHelper;
import com.nordetia.android.models.NetworkHelper;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each provider field matches one injected field somewhere in the activity's class chain, and it
 * is read only inside injectMembers.
 */
public final class DeveloperSettingsActivity_MembersInjector implements MembersInjector<DeveloperSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<NotificationDismissHelper> notificationDismissHelperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<APIAddressStorage> apiAddressStorageProvider;

  /**
   * The parameter order is fixed and matches create, so callers must pass the providers in exactly
   * this sequence or values land in the wrong fields.
   */
  public DeveloperSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NotificationDismissHelper> notificationDismissHelperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<APIAddressStorage> apiAddressStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.notificationDismissHelperProvider = notificationDismissHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiAddressStorageProvider = apiAddressStorageProvider;
  }

  /**
   * Static factory that only forwards to the constructor, giving callers a MembersInjector typed
   * to the activity.
   */
  public static MembersInjector<DeveloperSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NotificationDismissHelper> notificationDismissHelperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<APIAddressStorage> apiAddressStorageProvider) {
    return new DeveloperSettingsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, networkHelperProvider, notificationDismissHelperProvider, authRepositoryProvider, apiAddressStorageProvider);
  }

  /**
   * Each line calls get() on one provider and passes the value to the static setter that owns that
   * field, so one call injects all eight fields.
   */
  @Override
  public void injectMembers(DeveloperSettingsActivity instance) {
    // Base-class setters are reused here rather than assigning fields directly, because those
    // fields are declared in the superclasses.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    SproutFragmentActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    SproutFragmentActivity_MembersInjector.injectNotificationDismissHelper(instance, notificationDismissHelperProvider.get());
    SproutFragmentActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    // This is the only field DeveloperSettingsActivity declares itself, so it uses this class's
    // own setter below.
    injectApiAddressStorage(instance, apiAddressStorageProvider.get());
  }

  /**
   * Public and static so other injectors or tests can set this single field without building the
   * whole injector; it simply assigns the field.
   */
  public static void injectApiAddressStorage(DeveloperSettingsActivity instance,
      APIAddressStorage apiAddressStorage) {
    instance.apiAddressStorage = apiAddressStorage;
  }
}

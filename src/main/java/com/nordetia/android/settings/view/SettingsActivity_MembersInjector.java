/*
 * Fills the injectable fields of a SettingsActivity from six providers. The constructor or create
 * stores the providers once. Each later injectMembers call then pulls one value from every
 * provider. It writes the fields inherited from the two base-class injectors first, then the two
 * fields declared on SettingsActivity itself. The static inject methods each write a single field
 * and need no injector instance, so other code can reuse them.
 */
package com.nordetia.android.settings.view;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Supplies the value stored in the activity's context field. Nothing here ties it to the
   * instance being injected, so the provider's binding decides which SettingsActivity ends up
   * there.
   */
  private final Provider<SettingsActivity> contextProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SettingsActivity> contextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Gives the same result as calling the constructor. The six provider types are all distinct, so
   * passing them in the wrong order fails to compile rather than mixing up fields.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SettingsActivity> contextProvider) {
    return new SettingsActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider,
        globalDataRepositoryProvider, authRepositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class fields are written before the SettingsActivity fields below. Every get() runs
    // once per injectMembers call, so whether two activities share an object depends on each
    // provider's binding.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, which only works because authRepository is visible from this
   * package. A null argument is stored as is, with no check.
   */
  public static void injectAuthRepository(SettingsActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectContext(SettingsActivity instance, SettingsActivity context) {
    instance.context = context;
  }
}

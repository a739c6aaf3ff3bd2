/*
 * Sets the injectable fields on a LoginActivity that already exists, rather than creating one.
 * injectMembers first fills the Android injector and view model factory through
 * InjectableActivity_MembersInjector's static helpers. It then fills viewPagerAdapter. create
 * wraps three providers in a new injector, and the providers are read only when injectMembers
 * runs.
 */
package com.nordetia.android.auth.view;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginViewPagerAdapter> viewPagerAdapterProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginViewPagerAdapter> viewPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewPagerAdapterProvider = viewPagerAdapterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginViewPagerAdapter> viewPagerAdapterProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewPagerAdapterProvider);
  }

  /**
   * Base-class fields are set before the subclass field. Each provider's get() runs once per call,
   * so injecting two activities asks the providers twice.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewPagerAdapter(instance, viewPagerAdapterProvider.get());
  }

  /**
   * The field is assigned directly, so viewPagerAdapter must stay visible within this package; a
   * private field would break this line. Being static, it can set this one field without the other
   * injections.
   */
  public static void injectViewPagerAdapter(LoginActivity instance,
      LoginViewPagerAdapter viewPagerAdapter) {
    instance.viewPagerAdapter = viewPagerAdapter;
  }
}

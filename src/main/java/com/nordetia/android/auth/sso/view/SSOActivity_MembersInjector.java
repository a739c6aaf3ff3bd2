/*
 * Fills the injectable fields of an SSOActivity after the activity exists, because Android creates
 * activities itself and their dependencies cannot come through a constructor. injectMembers first
 * passes the Android injector and the view model factory to the shared
 * InjectableActivity_MembersInjector helpers, which set those fields. It then sets the two view
 * pager adapters declared on SSOActivity.
 */
package com.nordetia.android.auth.sso.view;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SSOActivity_MembersInjector implements MembersInjector<SSOActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SSOViewPagerAdapter> viewPagerAdapterProvider;

  private final Provider<SSOInterruptViewPagerAdapter> interruptViewPagerAdapterProvider;

  public SSOActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SSOViewPagerAdapter> viewPagerAdapterProvider,
      Provider<SSOInterruptViewPagerAdapter> interruptViewPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewPagerAdapterProvider = viewPagerAdapterProvider;
    this.interruptViewPagerAdapterProvider = interruptViewPagerAdapterProvider;
  }

  public static MembersInjector<SSOActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SSOViewPagerAdapter> viewPagerAdapterProvider,
      Provider<SSOInterruptViewPagerAdapter> interruptViewPagerAdapterProvider) {
    return new SSOActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        viewPagerAdapterProvider,
        interruptViewPagerAdapterProvider);
  }

  /**
   * Every call resolves all four providers once, in the order written, and stores the results
   * without null checks. Calling it again on the same activity replaces each field with a fresh
   * provider result.
   */
  @Override
  public void injectMembers(SSOActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewPagerAdapter(instance, viewPagerAdapterProvider.get());
    injectInterruptViewPagerAdapter(instance, interruptViewPagerAdapterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so viewPagerAdapter must stay visible
   * to this package (not private) or this line stops compiling. The same holds for
   * interruptViewPagerAdapter below.
   */
  public static void injectViewPagerAdapter(
      SSOActivity instance, SSOViewPagerAdapter viewPagerAdapter) {
    instance.viewPagerAdapter = viewPagerAdapter;
  }

  public static void injectInterruptViewPagerAdapter(
      SSOActivity instance, SSOInterruptViewPagerAdapter interruptViewPagerAdapter) {
    instance.interruptViewPagerAdapter = interruptViewPagerAdapter;
  }
}

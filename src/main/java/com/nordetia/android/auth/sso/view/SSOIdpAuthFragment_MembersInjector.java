/*
 * Sets the injectable fields of an SSOIdpAuthFragment after the fragment is created. The Android
 * injector, Activity context and view model factory go to the shared
 * InjectableFragment_MembersInjector helpers. Then the hosting SSOActivity and an android.webkit
 * CookieManager are written directly to fields on the fragment. Unlike the error and interrupt
 * fragment injectors here, it takes a cookie manager in place of the analytics dependency.
 */
package com.nordetia.android.auth.sso.view;

import android.app.Activity;
import android.webkit.CookieManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SSOIdpAuthFragment_MembersInjector implements MembersInjector<SSOIdpAuthFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SSOActivity> hostContextProvider;

  /**
   * Supplies the WebKit cookie store object that the fragment receives. This injector only passes
   * along what the provider returns and touches no cookies itself.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  public SSOIdpAuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SSOActivity> hostContextProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<SSOIdpAuthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SSOActivity> hostContextProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new SSOIdpAuthFragment_MembersInjector(
        androidInjectorProvider,
        activityContextProvider,
        viewModelFactoryProvider,
        hostContextProvider,
        cookieManagerProvider);
  }

  /**
   * The order is fixed: the three shared fields, then hostContext, then cookieManager. Each
   * provider is asked once per call, and a repeated call overwrites every field.
   */
  @Override
  public void injectMembers(SSOIdpAuthFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  public static void injectHostContext(SSOIdpAuthFragment instance, SSOActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * This is a direct field write, so cookieManager must stay non-private and in this package for
   * this to compile.
   */
  public static void injectCookieManager(SSOIdpAuthFragment instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}

/*
 * Performs field injection on a TwoFactorFragment: injectMembers pulls one value from each of five
 * providers and writes it into the fragment. The static helpers of
 * InjectableFragment_MembersInjector, shared with other fragments, write the Android injector,
 * activity context and view model factory, and the static methods here write the login host
 * activity and keyboard manager. Both of those methods are public static, so callers can set a
 * single field without building the whole injector.
 */
package com.nordetia.android.auth.twofactor.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.view.LoginActivity;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.util.KeyboardManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TwoFactorFragment_MembersInjector implements MembersInjector<TwoFactorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginActivity> hostContextProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Only stores the five providers and reads nothing from them until injectMembers, so a null or
   * failing provider goes unnoticed until injection time.
   */
  public TwoFactorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<TwoFactorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new TwoFactorFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(TwoFactorFragment instance) {
    // Order matters only for partial failure: a provider that throws leaves its field and every
    // later one unassigned, while earlier fields keep their values.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Direct field writes like this one need hostContext and keyboardManager to be non-private and
   * reachable from this package.
   */
  public static void injectHostContext(TwoFactorFragment instance, LoginActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectKeyboardManager(TwoFactorFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}

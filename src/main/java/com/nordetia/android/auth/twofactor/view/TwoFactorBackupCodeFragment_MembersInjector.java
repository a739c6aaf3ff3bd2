/*
 * Fills the injectable fields of a TwoFactorBackupCodeFragment after something else has
 * constructed it. injectMembers first sets the Android injector, activity context and view model
 * factory through the shared InjectableFragment_MembersInjector helpers, then assigns the login
 * host activity and keyboard manager through this class's own static methods. Each call reads
 * every provider once, so re-injecting the same fragment replaces all five fields with fresh
 * provider results.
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

public final class TwoFactorBackupCodeFragment_MembersInjector implements MembersInjector<TwoFactorBackupCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginActivity> hostContextProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public TwoFactorBackupCodeFragment_MembersInjector(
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

  public static MembersInjector<TwoFactorBackupCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new TwoFactorBackupCodeFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(TwoFactorBackupCodeFragment instance) {
    // The three fields handled by the shared helper are set before the fragment-specific ones. If
    // any provider throws, the fields after it stay unset on the instance.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires hostContext to be visible from this package; making
   * it private would break this injector.
   */
  public static void injectHostContext(TwoFactorBackupCodeFragment instance,
      LoginActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Uses the same direct assignment as injectHostContext, so keyboardManager must likewise stay
   * non-private for this to compile.
   */
  public static void injectKeyboardManager(TwoFactorBackupCodeFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}

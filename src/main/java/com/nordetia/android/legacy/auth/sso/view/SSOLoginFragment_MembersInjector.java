/*
 * Injects the two fields an SSOLoginFragment needs, a KeyboardManager and an analytics provider.
 * injectMembers fetches each from its own provider and routes it through a static setter that
 * assigns the field; either setter can also be called alone to set just one field.
 */
package com.nordetia.android.legacy.auth.sso.view;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.util.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SSOLoginFragment_MembersInjector implements MembersInjector<SSOLoginFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SSOLoginFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SSOLoginFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SSOLoginFragment_MembersInjector(keyboardManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SSOLoginFragment instance) {
    // The keyboard manager is set before the analytics provider; neither setter reads the other
    // field, so this order carries no dependency between them.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectKeyboardManager(SSOLoginFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectAnalyticsProvider(SSOLoginFragment instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}

/*
 * Sets the cookieManager field on an SSOIdpAuthFragment: injectMembers takes a CookieManager from
 * the held provider and passes it to the static injectCookieManager, which assigns the field.
 */
package com.nordetia.android.legacy.auth.sso.view;

import android.webkit.CookieManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SSOIdpAuthFragment_MembersInjector implements MembersInjector<SSOIdpAuthFragment> {
  private final Provider<CookieManager> cookieManagerProvider;

  public SSOIdpAuthFragment_MembersInjector(Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<SSOIdpAuthFragment> create(
      Provider<CookieManager> cookieManagerProvider) {
    return new SSOIdpAuthFragment_MembersInjector(cookieManagerProvider);
  }

  @Override
  public void injectMembers(SSOIdpAuthFragment instance) {
    // The provider is looked up on each injection, so injecting the same fragment again replaces
    // its CookieManager with whatever the provider returns then.
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  public static void injectCookieManager(SSOIdpAuthFragment instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}

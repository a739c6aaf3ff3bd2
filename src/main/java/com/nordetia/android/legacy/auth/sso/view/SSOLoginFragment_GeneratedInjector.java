/*
 * Declares the hook through which an SSOLoginFragment receives its injected dependencies.
 */
package com.nordetia.android.legacy.auth.sso.view;

public interface SSOLoginFragment_GeneratedInjector {
  void injectSSOLoginFragment(SSOLoginFragment ssoLoginFragment);
}

/*
 * Declares the hook through which an SSOErrorFragment receives its injected dependencies.
 */
package com.nordetia.android.legacy.auth.sso.view;

public interface SSOErrorFragment_GeneratedInjector {
  void injectSSOErrorFragment(SSOErrorFragment ssoErrorFragment);
}

/*
 * Declares the hook through which an SSOIdpAuthFragment receives its injected dependencies.
 */
package com.nordetia.android.legacy.auth.sso.view;

public interface SSOIdpAuthFragment_GeneratedInjector {
  void injectSSOIdpAuthFragment(SSOIdpAuthFragment ssoIdpAuthFragment);
}

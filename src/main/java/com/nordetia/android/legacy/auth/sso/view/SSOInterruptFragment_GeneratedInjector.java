/*
 * Declares the hook through which an SSOInterruptFragment receives its injected dependencies.
 */
package com.nordetia.android.legacy.auth.sso.view;

public interface SSOInterruptFragment_GeneratedInjector {
  void injectSSOInterruptFragment(SSOInterruptFragment ssoInterruptFragment);
}

/*
 * Declares the hook through which an SSOActivity receives its injected dependencies.
 */
package com.nordetia.android.legacy.auth.sso.view;

public interface SSOActivity_GeneratedInjector {
  void injectSSOActivity(SSOActivity ssoActivity);
}

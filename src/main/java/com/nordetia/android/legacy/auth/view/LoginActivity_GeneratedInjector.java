/*
 * Declares the injection method that fills in the members of a LoginActivity.
 */
package com.nordetia.android.legacy.auth.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}

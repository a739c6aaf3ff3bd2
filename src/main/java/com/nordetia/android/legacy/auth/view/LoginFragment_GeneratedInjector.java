/*
 * Declares the injection method that fills in the members of a LoginFragment.
 */
package com.nordetia.android.legacy.auth.view;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}

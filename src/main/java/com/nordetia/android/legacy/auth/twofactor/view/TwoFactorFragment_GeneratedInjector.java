/*
 * Declares the injection method that fills in the members of a TwoFactorFragment.
 */
package com.nordetia.android.legacy.auth.twofactor.view;

public interface TwoFactorFragment_GeneratedInjector {
  void injectTwoFactorFragment(TwoFactorFragment twoFactorFragment);
}

/*
 * Declares the injection method that fills in the members of a TwoFactorBackupCodeFragment.
 */
package com.nordetia.android.legacy.auth.twofactor.view;

public interface TwoFactorBackupCodeFragment_GeneratedInjector {
  void injectTwoFactorBackupCodeFragment(TwoFactorBackupCodeFragment twoFactorBackupCodeFragment);
}

/*
 * Declares the injection method that fills in the members of a PasswordResetFragment.
 */
package com.nordetia.android.legacy.auth.view;

public interface PasswordResetFragment_GeneratedInjector {
  void injectPasswordResetFragment(PasswordResetFragment passwordResetFragment);
}

/*
 * Declares the single method a component exposes to inject a ProfileFragment.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}

/*
 * Declares the single method a component offers to inject a ProfilePickerActivity.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui;

public interface ProfilePickerActivity_GeneratedInjector {
  void injectProfilePickerActivity(ProfilePickerActivity profilePickerActivity);
}

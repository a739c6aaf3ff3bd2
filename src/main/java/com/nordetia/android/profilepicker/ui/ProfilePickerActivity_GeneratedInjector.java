/*
 * Declares the method a component implements to inject ProfilePickerActivity's fields.
 */
package com.nordetia.android.profilepicker.ui;

public interface ProfilePickerActivity_GeneratedInjector {
  void injectProfilePickerActivity(ProfilePickerActivity activity);
}

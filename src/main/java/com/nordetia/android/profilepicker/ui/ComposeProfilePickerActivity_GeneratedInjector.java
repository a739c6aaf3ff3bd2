/*
 * Declares the one method that injects ComposeProfilePickerActivity's members from the dependency
 * graph.
 */
package com.nordetia.android.profilepicker.ui;

public interface ComposeProfilePickerActivity_GeneratedInjector {
  void injectComposeProfilePickerActivity(ComposeProfilePickerActivity composeProfilePickerActivity);
}

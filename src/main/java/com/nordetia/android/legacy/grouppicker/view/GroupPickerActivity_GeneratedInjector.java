/*
 * Declares the hook through which a Dagger component injects a GroupPickerActivity.
 */
package com.nordetia.android.legacy.grouppicker.view;

public interface GroupPickerActivity_GeneratedInjector {
  void injectGroupPickerActivity(GroupPickerActivity groupPickerActivity);
}

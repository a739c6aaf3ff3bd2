/*
 * Entry point through which Hilt's component injects a PhotoPickerActivity's members.
 */
package com.nordetia.android.legacy.common.views;

public interface PhotoPickerActivity_GeneratedInjector {
  void injectPhotoPickerActivity(PhotoPickerActivity photoPickerActivity);
}

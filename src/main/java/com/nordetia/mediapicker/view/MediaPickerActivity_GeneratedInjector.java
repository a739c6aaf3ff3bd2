/*
 * Declares the one method that fills a MediaPickerActivity's injected fields.
 */
package com.nordetia.mediapicker.view;

public interface MediaPickerActivity_GeneratedInjector {
  void injectMediaPickerActivity(MediaPickerActivity mediaPickerActivity);
}

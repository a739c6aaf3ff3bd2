/*
 * Declares one method that receives an XListPickerActivity so it can be injected.
 */
package com.nordetia.android.legacy.activities;

public interface XListPickerActivity_GeneratedInjector {
  void injectXListPickerActivity(XListPickerActivity xListPickerActivity);
}

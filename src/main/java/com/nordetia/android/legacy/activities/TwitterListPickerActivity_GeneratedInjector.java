/*
 * Declares one method that receives the list picker activity so its fields can be filled.
 */
package com.nordetia.android.legacy.activities;

public interface TwitterListPickerActivity_GeneratedInjector {
  void injectTwitterListPickerActivity(TwitterListPickerActivity twitterListPickerActivity);
}

/*
 * Declares one method that receives an InstagramNotifierActivity to inject its dependencies.
 */
package com.nordetia.android.legacy.compose.userlist.view;

public interface InstagramNotifierActivity_GeneratedInjector {
  void injectInstagramNotifierActivity(InstagramNotifierActivity instagramNotifierActivity);
}

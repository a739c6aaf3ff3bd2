/*
 * Declares the hook through which a Dagger component injects MobilePublishersNotifierActivity.
 */
package com.nordetia.android.legacy.compose.userlist.view;

public interface MobilePublishersNotifierActivity_GeneratedInjector {
  void injectMobilePublishersNotifierActivity(
      MobilePublishersNotifierActivity mobilePublishersNotifierActivity);
}

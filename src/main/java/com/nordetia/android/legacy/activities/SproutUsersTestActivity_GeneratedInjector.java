/*
 * Declares one method that takes a SproutUsersTestActivity for injection.
 */
package com.nordetia.android.legacy.activities;

public interface SproutUsersTestActivity_GeneratedInjector {
  void injectSproutUsersTestActivity(SproutUsersTestActivity sproutUsersTestActivity);
}

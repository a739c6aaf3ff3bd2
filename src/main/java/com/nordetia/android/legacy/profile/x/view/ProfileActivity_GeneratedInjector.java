/*
 * Entry point a component implements to inject a ProfileActivity's fields.
 */
package com.nordetia.android.legacy.profile.x.view;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}

/*
 * Declares the one method through which a ProfileActivity receives its injected dependencies.
 */
package com.nordetia.android.legacy.profile.twitter.view;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}

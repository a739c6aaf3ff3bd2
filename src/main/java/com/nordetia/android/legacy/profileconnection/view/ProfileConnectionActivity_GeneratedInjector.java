/*
 * Declares the single hook through which a ProfileConnectionActivity receives its injected fields.
 */
package com.nordetia.android.legacy.profileconnection.view;

public interface ProfileConnectionActivity_GeneratedInjector {
  void injectProfileConnectionActivity(ProfileConnectionActivity profileConnectionActivity);
}

/*
 * Declares the one method through which an injector fills the members of
 * GoogleMyBusinessOptionsActivity.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui;

public interface GoogleMyBusinessOptionsActivity_GeneratedInjector {
  void injectGoogleMyBusinessOptionsActivity(
      GoogleMyBusinessOptionsActivity googleMyBusinessOptionsActivity);
}

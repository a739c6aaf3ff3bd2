/*
 * Declares the one method that injects members into a GoogleMyBusinessOptionsFragment.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui;

public interface GoogleMyBusinessOptionsFragment_GeneratedInjector {
  void injectGoogleMyBusinessOptionsFragment(GoogleMyBusinessOptionsFragment fragment);
}

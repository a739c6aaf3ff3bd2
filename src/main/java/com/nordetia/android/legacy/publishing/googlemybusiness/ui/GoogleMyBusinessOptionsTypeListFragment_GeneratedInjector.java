/*
 * Declares the one method that injects members into a GoogleMyBusinessOptionsTypeListFragment.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui;

public interface GoogleMyBusinessOptionsTypeListFragment_GeneratedInjector {
  void injectGoogleMyBusinessOptionsTypeListFragment(
      GoogleMyBusinessOptionsTypeListFragment googleMyBusinessOptionsTypeListFragment);
}

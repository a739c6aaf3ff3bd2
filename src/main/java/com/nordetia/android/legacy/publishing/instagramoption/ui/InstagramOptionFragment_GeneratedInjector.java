/*
 * Declares the method Hilt calls to inject dependencies into InstagramOptionFragment.
 */
package com.nordetia.android.legacy.publishing.instagramoption.ui;

public interface InstagramOptionFragment_GeneratedInjector {
  void injectInstagramOptionFragment(InstagramOptionFragment instagramOptionFragment);
}

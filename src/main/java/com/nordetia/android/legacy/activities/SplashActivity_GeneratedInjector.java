/*
 * Declares one method that takes a SplashActivity for injection.
 */
package com.nordetia.android.legacy.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

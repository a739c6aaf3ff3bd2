/*
 * Declares the single method through which a DevSettingsActivity is handed over for member
 * injection.
 */
package com.nordetia.android.devsettings.ui;

public interface DevSettingsActivity_GeneratedInjector {
  void injectDevSettingsActivity(DevSettingsActivity devSettingsActivity);
}

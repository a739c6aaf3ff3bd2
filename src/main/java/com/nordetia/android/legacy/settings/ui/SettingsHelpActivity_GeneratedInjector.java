/*
 * Lets a Hilt component inject the fields of a SettingsHelpActivity.
 */
package com.nordetia.android.legacy.settings.ui;

public interface SettingsHelpActivity_GeneratedInjector {
  void injectSettingsHelpActivity(SettingsHelpActivity settingsHelpActivity);
}

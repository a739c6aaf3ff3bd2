/*
 * Hook through which the dependency graph injects fields into SettingsGeneralActivity.
 */
package com.nordetia.android.legacy.settings.ui;

public interface SettingsGeneralActivity_GeneratedInjector {
  void injectSettingsGeneralActivity(SettingsGeneralActivity settingsGeneralActivity);
}

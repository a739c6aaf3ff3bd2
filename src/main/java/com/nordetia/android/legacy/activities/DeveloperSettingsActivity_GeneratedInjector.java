/*
 * Declares one method that receives the developer settings activity so its fields can be filled.
 */
package com.nordetia.android.legacy.activities;

public interface DeveloperSettingsActivity_GeneratedInjector {
  void injectDeveloperSettingsActivity(DeveloperSettingsActivity developerSettingsActivity);
}

/*
 * Declares the injection entry point that fills a HelpAndResourcesActivity's injected members.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui;

public interface HelpAndResourcesActivity_GeneratedInjector {
  void injectHelpAndResourcesActivity(HelpAndResourcesActivity helpAndResourcesActivity);
}

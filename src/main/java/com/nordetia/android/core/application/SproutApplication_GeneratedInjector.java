/*
 * One method that takes a SproutApplication so that its dependencies can be injected.
 */
package com.nordetia.android.core.application;

public interface SproutApplication_GeneratedInjector {
  void injectSproutApplication(SproutApplication sproutApplication);
}

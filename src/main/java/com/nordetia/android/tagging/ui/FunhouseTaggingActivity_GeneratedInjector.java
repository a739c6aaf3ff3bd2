/*
 * Declares the one method through which a FunhouseTaggingActivity receives its injected
 * dependencies.
 */
package com.nordetia.android.tagging.ui;

public interface FunhouseTaggingActivity_GeneratedInjector {
  void injectFunhouseTaggingActivity(FunhouseTaggingActivity funhouseTaggingActivity);
}

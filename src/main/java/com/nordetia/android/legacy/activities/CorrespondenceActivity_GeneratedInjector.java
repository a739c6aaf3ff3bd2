/*
 * Declares one method that receives a CorrespondenceActivity so its dependencies can be injected.
 */
package com.nordetia.android.legacy.activities;

public interface CorrespondenceActivity_GeneratedInjector {
  void injectCorrespondenceActivity(CorrespondenceActivity correspondenceActivity);
}

/*
 * Declares one method that fills in a FeatureFlagsActivity's injected dependencies.
 */
package com.nordetia.android.legacy.featureflags;

public interface FeatureFlagsActivity_GeneratedInjector {
  void injectFeatureFlagsActivity(FeatureFlagsActivity featureFlagsActivity);
}

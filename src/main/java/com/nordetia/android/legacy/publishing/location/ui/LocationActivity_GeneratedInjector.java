/*
 * Declares the method a component implements to fill a LocationActivity's injectable members.
 */
package com.nordetia.android.legacy.publishing.location.ui;

public interface LocationActivity_GeneratedInjector {
  void injectLocationActivity(LocationActivity locationActivity);
}

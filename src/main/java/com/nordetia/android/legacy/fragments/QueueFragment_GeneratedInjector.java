/*
 * Declares a single method that injects the members of a QueueFragment.
 */
package com.nordetia.android.legacy.fragments;

public interface QueueFragment_GeneratedInjector {
  void injectQueueFragment(QueueFragment queueFragment);
}

/*
 * Declares the method that injects the members of a MessageDetailFragment.
 */
package com.nordetia.android.legacy.fragments;

public interface MessageDetailFragment_GeneratedInjector {
  void injectMessageDetailFragment(MessageDetailFragment messageDetailFragment);
}

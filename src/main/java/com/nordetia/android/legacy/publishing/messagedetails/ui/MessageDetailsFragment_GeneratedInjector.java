/*
 * Declares the hook Hilt components implement to inject MessageDetailsFragment's fields.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui;

public interface MessageDetailsFragment_GeneratedInjector {
  void injectMessageDetailsFragment(MessageDetailsFragment messageDetailsFragment);
}

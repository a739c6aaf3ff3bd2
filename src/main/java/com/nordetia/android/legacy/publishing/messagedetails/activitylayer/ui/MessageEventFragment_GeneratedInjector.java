/*
 * Declares the single method a component uses to inject a MessageEventFragment.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.ui;

public interface MessageEventFragment_GeneratedInjector {
  void injectMessageEventFragment(MessageEventFragment messageEventFragment);
}

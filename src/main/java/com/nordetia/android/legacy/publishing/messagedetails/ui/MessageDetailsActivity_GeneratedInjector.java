/*
 * Declares the hook Hilt components implement to inject MessageDetailsActivity's fields.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui;

public interface MessageDetailsActivity_GeneratedInjector {
  void injectMessageDetailsActivity(MessageDetailsActivity messageDetailsActivity);
}

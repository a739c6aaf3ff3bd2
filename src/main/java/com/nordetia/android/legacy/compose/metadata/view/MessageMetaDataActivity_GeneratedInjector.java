/*
 * Declares a single method that takes a MessageMetaDataActivity, through which injection into that
 * activity is requested; its implementations do the work.
 */
package com.nordetia.android.legacy.compose.metadata.view;

public interface MessageMetaDataActivity_GeneratedInjector {
  void injectMessageMetaDataActivity(MessageMetaDataActivity messageMetaDataActivity);
}

/*
 * Declares the hook through which a ComposeActivity receives its injected fields.
 */
package com.nordetia.android.legacy.compose.view;

public interface ComposeActivity_GeneratedInjector {
  void injectComposeActivity(ComposeActivity composeActivity);
}

/*
 * Declares the hook a Dagger component implements to fill VideoCategoryFragment's injected fields.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoCategoryFragment_GeneratedInjector {
  void injectVideoCategoryFragment(VideoCategoryFragment videoCategoryFragment);
}

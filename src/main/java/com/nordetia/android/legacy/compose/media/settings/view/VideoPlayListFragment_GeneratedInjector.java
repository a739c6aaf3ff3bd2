/*
 * Declares the hook a Dagger component implements to fill VideoPlayListFragment's injected fields.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoPlayListFragment_GeneratedInjector {
  void injectVideoPlayListFragment(VideoPlayListFragment videoPlayListFragment);
}

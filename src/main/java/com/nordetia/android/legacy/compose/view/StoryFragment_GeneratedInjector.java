/*
 * Declares the hook through which a StoryFragment receives its injected fields.
 */
package com.nordetia.android.legacy.compose.view;

public interface StoryFragment_GeneratedInjector {
  void injectStoryFragment(StoryFragment storyFragment);
}

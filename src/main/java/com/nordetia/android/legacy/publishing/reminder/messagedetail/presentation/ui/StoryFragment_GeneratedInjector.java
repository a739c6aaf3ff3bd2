/*
 * Declares the single method a component implements to inject a StoryFragment.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui;

public interface StoryFragment_GeneratedInjector {
  void injectStoryFragment(StoryFragment storyFragment);
}

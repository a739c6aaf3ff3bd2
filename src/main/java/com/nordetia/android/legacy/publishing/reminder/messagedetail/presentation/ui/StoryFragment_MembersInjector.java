/*
 * Sets a StoryFragment's content adapter and divider decoration fields from two Providers.
 * injectMembers resolves both on each call and passes the values to static setters that assign the
 * fields directly, so each setter can also be used alone.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui;

import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryFragment_MembersInjector implements MembersInjector<StoryFragment> {
  private final Provider<StoryContentAdapter> storyContentAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> storyContentDividerProvider;

  public StoryFragment_MembersInjector(
      Provider<StoryContentAdapter> storyContentAdapterProvider,
      Provider<SimpleDividerItemDecoration> storyContentDividerProvider) {
    this.storyContentAdapterProvider = storyContentAdapterProvider;
    this.storyContentDividerProvider = storyContentDividerProvider;
  }

  public static MembersInjector<StoryFragment> create(
      Provider<StoryContentAdapter> storyContentAdapterProvider,
      Provider<SimpleDividerItemDecoration> storyContentDividerProvider) {
    return new StoryFragment_MembersInjector(storyContentAdapterProvider, storyContentDividerProvider);
  }

  /**
   * The adapter is resolved and assigned before the divider, so a throw from the divider provider
   * leaves the adapter already set; calling this twice replaces both fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(StoryFragment instance) {
    injectStoryContentAdapter(instance, storyContentAdapterProvider.get());
    injectStoryContentDivider(instance, storyContentDividerProvider.get());
  }

  public static void injectStoryContentAdapter(StoryFragment instance,
      StoryContentAdapter storyContentAdapter) {
    instance.storyContentAdapter = storyContentAdapter;
  }

  public static void injectStoryContentDivider(StoryFragment instance,
      SimpleDividerItemDecoration storyContentDivider) {
    instance.storyContentDivider = storyContentDivider;
  }
}

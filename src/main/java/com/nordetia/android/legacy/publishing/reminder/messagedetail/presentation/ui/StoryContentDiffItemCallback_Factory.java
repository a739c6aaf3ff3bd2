/*
 * Supplies StoryContentDiffItemCallback objects, which need no dependencies. create() always
 * returns one shared factory, held by a nested class that the JVM initializes on first access,
 * while get() and newInstance() still build a new callback on every call.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui;

import dagger.internal.Factory;

public final class StoryContentDiffItemCallback_Factory implements Factory<StoryContentDiffItemCallback> {
  @Override
  public StoryContentDiffItemCallback get() {
    return newInstance();
  }

  public static StoryContentDiffItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryContentDiffItemCallback newInstance() {
    return new StoryContentDiffItemCallback();
  }

  private static final class InstanceHolder {
    private static final StoryContentDiffItemCallback_Factory INSTANCE = new StoryContentDiffItemCallback_Factory();
  }
}

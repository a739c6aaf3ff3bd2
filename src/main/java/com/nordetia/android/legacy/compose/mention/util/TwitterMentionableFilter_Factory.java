/*
 * Supplies TwitterMentionableFilter objects through Dagger's Factory interface; create returns one
 * shared factory, while get and newInstance build a new filter on each call and need no
 * dependencies.
 */
package com.nordetia.android.legacy.compose.mention.util;

import dagger.internal.Factory;

public final class TwitterMentionableFilter_Factory implements Factory<TwitterMentionableFilter> {
  @Override
  public TwitterMentionableFilter get() {
    return newInstance();
  }

  public static TwitterMentionableFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwitterMentionableFilter newInstance() {
    return new TwitterMentionableFilter();
  }

  private static final class InstanceHolder {
    private static final TwitterMentionableFilter_Factory INSTANCE = new TwitterMentionableFilter_Factory();
  }
}

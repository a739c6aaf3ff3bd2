/*
 * Hands out Twitter mention filters through dagger's Factory: get builds a new filter on each
 * call, and create returns the one shared factory.
 */
package com.nordetia.android.compose.mention.util;

import dagger.internal.Factory;

public final class TwitterMentionableFilter_Factory
    implements Factory<TwitterMentionableFilter> {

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
    /**
     * Created once, when create first loads the holder class.
     */
    private static final TwitterMentionableFilter_Factory INSTANCE = new TwitterMentionableFilter_Factory();
  }
}

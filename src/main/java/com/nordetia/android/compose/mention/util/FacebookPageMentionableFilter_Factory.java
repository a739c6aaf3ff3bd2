/*
 * Hands out Facebook mention filters through dagger's Factory interface: get builds a new filter
 * on every call, while create returns one shared factory.
 */
package com.nordetia.android.compose.mention.util;

import dagger.internal.Factory;

public final class FacebookPageMentionableFilter_Factory
    implements Factory<FacebookPageMentionableFilter> {

  @Override
  public FacebookPageMentionableFilter get() {
    return newInstance();
  }

  public static FacebookPageMentionableFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookPageMentionableFilter newInstance() {
    return new FacebookPageMentionableFilter();
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create touches the holder class, which the JVM initializes a
     * single time.
     */
    private static final FacebookPageMentionableFilter_Factory INSTANCE = new FacebookPageMentionableFilter_Factory();
  }
}

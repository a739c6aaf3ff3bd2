/*
 * Hands out LinkedIn mention filters through dagger's Factory: get builds a fresh filter on each
 * call, and create returns the one shared factory.
 */
package com.nordetia.android.compose.mention.util;

import dagger.internal.Factory;

public final class LinkedInMentionableFilter_Factory
    implements Factory<LinkedInMentionableFilter> {

  @Override
  public LinkedInMentionableFilter get() {
    return newInstance();
  }

  public static LinkedInMentionableFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkedInMentionableFilter newInstance() {
    return new LinkedInMentionableFilter();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first loads the holder class.
     */
    private static final LinkedInMentionableFilter_Factory INSTANCE = new LinkedInMentionableFilter_Factory();
  }
}

/*
 * Dagger factory that makes a new LinkedInMentionableFilter on every get() or newInstance() call;
 * create() returns one shared factory.
 */
package com.nordetia.android.legacy.compose.mention.util;

import dagger.internal.Factory;

public final class LinkedInMentionableFilter_Factory implements Factory<LinkedInMentionableFilter> {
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
    private static final LinkedInMentionableFilter_Factory INSTANCE = new LinkedInMentionableFilter_Factory();
  }
}

/*
 * Dagger factory that makes a new XMentionableFilter through its no-argument constructor on every
 * get() or newInstance() call, while create() hands back one shared factory from a holder class
 * loaded on first use.
 */
package com.nordetia.android.legacy.compose.mention.util;

import dagger.internal.Factory;

public final class XMentionableFilter_Factory implements Factory<XMentionableFilter> {
  @Override
  public XMentionableFilter get() {
    return newInstance();
  }

  public static XMentionableFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XMentionableFilter newInstance() {
    return new XMentionableFilter();
  }

  private static final class InstanceHolder {
    private static final XMentionableFilter_Factory INSTANCE = new XMentionableFilter_Factory();
  }
}

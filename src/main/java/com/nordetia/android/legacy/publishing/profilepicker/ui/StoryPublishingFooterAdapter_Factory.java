/*
 * Supplies StoryPublishingFooterAdapter objects, built with no arguments, through a single shared
 * factory instance.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui;

import dagger.internal.Factory;

public final class StoryPublishingFooterAdapter_Factory implements Factory<StoryPublishingFooterAdapter> {
  @Override
  public StoryPublishingFooterAdapter get() {
    // Each get() constructs a new adapter, while create() always returns the same factory from the
    // holder.
    return newInstance();
  }

  public static StoryPublishingFooterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryPublishingFooterAdapter newInstance() {
    return new StoryPublishingFooterAdapter();
  }

  private static final class InstanceHolder {
    private static final StoryPublishingFooterAdapter_Factory INSTANCE = new StoryPublishingFooterAdapter_Factory();
  }
}

/*
 * Supplies VideoSettingsFragmentFactory, which takes no dependencies. get() builds a new one on
 * each call through newInstance, while create() always returns the same shared factory.
 */
package com.nordetia.android.legacy.compose.media.settings.util;

import dagger.internal.Factory;

public final class VideoSettingsFragmentFactory_Factory implements Factory<VideoSettingsFragmentFactory> {
  @Override
  public VideoSettingsFragmentFactory get() {
    return newInstance();
  }

  public static VideoSettingsFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoSettingsFragmentFactory newInstance() {
    return new VideoSettingsFragmentFactory();
  }

  /**
   * This holder delays creating the shared factory until create() first reads INSTANCE, and JVM
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final VideoSettingsFragmentFactory_Factory INSTANCE = new VideoSettingsFragmentFactory_Factory();
  }
}

/*
 * Provides VideoSettingsFragmentFactory, which takes no dependencies. get builds a new one on
 * every call, while create always returns one shared factory.
 */
package com.nordetia.android.compose.media.settings.util;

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
   * Nested holder class, so the JVM creates INSTANCE lazily and thread-safely on first use.
   */
  private static final class InstanceHolder {
    private static final VideoSettingsFragmentFactory_Factory INSTANCE = new VideoSettingsFragmentFactory_Factory();
  }
}

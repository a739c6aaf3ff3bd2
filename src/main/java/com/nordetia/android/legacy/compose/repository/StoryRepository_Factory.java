/*
 * Creates StoryRepository objects for Dagger. On each get, it reads a StoryFrameDataDao from its
 * stored provider and passes it to newInstance, which calls the repository constructor. The create
 * method builds the factory from a provider.
 */
package com.nordetia.android.legacy.compose.repository;

import com.nordetia.android.legacy.compose.data.db.StoryFrameDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryRepository_Factory implements Factory<StoryRepository> {
  private final Provider<StoryFrameDataDao> frameDataDaoProvider;

  public StoryRepository_Factory(Provider<StoryFrameDataDao> frameDataDaoProvider) {
    this.frameDataDaoProvider = frameDataDaoProvider;
  }

  @Override
  public StoryRepository get() {
    // Each call produces a new repository, and the factory keeps no reference to it.
    return newInstance(frameDataDaoProvider.get());
  }

  public static StoryRepository_Factory create(
      javax.inject.Provider<StoryFrameDataDao> frameDataDaoProvider) {
    return new StoryRepository_Factory(frameDataDaoProvider);
  }

  public static StoryRepository newInstance(StoryFrameDataDao frameDataDao) {
    return new StoryRepository(frameDataDao);
  }
}

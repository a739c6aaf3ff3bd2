/*
 * Supplies a StoryFrameDataDao whenever the graph asks for one. get() pulls a ComposeDatabase from
 * the provider on each call and passes it, along with the held ComposeModule, to the static
 * provideStoryFrameDataDao, which delegates to the module.
 */
package com.nordetia.android.legacy.compose.di;

import com.nordetia.android.legacy.compose.data.db.ComposeDatabase;
import com.nordetia.android.legacy.compose.data.db.StoryFrameDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeModule_ProvideStoryFrameDataDaoFactory implements Factory<StoryFrameDataDao> {
  private final ComposeModule module;
  private final Provider<ComposeDatabase> dbProvider;

  public ComposeModule_ProvideStoryFrameDataDaoFactory(ComposeModule module, Provider<ComposeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StoryFrameDataDao get() {
    return provideStoryFrameDataDao(module, dbProvider.get());
  }

  public static ComposeModule_ProvideStoryFrameDataDaoFactory create(ComposeModule module, Provider<ComposeDatabase> dbProvider) {
    return new ComposeModule_ProvideStoryFrameDataDaoFactory(module, dbProvider);
  }

  public static StoryFrameDataDao provideStoryFrameDataDao(ComposeModule instance, ComposeDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryFrameDataDao(db));
  }
}

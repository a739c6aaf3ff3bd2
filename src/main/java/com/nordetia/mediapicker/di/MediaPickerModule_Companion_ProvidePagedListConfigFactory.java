/*
 * Supplies the PagedList.Config from MediaPickerModule.Companion, which needs no inputs, so the
 * factory holds no state and create always hands back one shared instance.
 */
package com.nordetia.mediapicker.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerModule_Companion_ProvidePagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedListConfig();
  }

  public static MediaPickerModule_Companion_ProvidePagedListConfigFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedListConfig() {
    return Preconditions.checkNotNullFromProvides(MediaPickerModule.Companion.providePagedListConfig());
  }

  // The holder is initialized on first access to INSTANCE, so the shared factory is built once,
  // under the JVM's class-initialization lock.
  private static final class InstanceHolder {
    private static final MediaPickerModule_Companion_ProvidePagedListConfigFactory INSTANCE = new MediaPickerModule_Companion_ProvidePagedListConfigFactory();
  }
}

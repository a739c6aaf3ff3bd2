/*
 * A Factory with no dependencies for the UI-event holder. There is one shared factory instance,
 * but each get() still creates a new SingleLiveEvent.
 */
package com.nordetia.android.assetlibrary.detail.di;

import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent;
import com.nordetia.android.common.livedata.SingleLiveEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetDetailViewModelModule_ProvideUIEventLiveDataFactory implements Factory<SingleLiveEvent<AssetDetailUIEvent>> {
  @Override
  public SingleLiveEvent<AssetDetailUIEvent> get() {
    return provideUIEventLiveData();
  }

  /**
   * Returns the same holder instance every time. The JVM creates it only when InstanceHolder is
   * first accessed, and class initialization makes this thread-safe.
   */
  public static AssetDetailViewModelModule_ProvideUIEventLiveDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method makes checkNotNull throw a NullPointerException with the given
   * message.
   */
  public static SingleLiveEvent<AssetDetailUIEvent> provideUIEventLiveData() {
    return Preconditions.checkNotNull(AssetDetailViewModelModule.provideUIEventLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AssetDetailViewModelModule_ProvideUIEventLiveDataFactory INSTANCE = new AssetDetailViewModelModule_ProvideUIEventLiveDataFactory();
  }
}

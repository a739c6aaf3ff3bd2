/*
 * Supplies SingleLiveEvent<AssetDetailUIEvent> objects to Dagger by calling the module companion's
 * provideUIEventLiveData. The factory keeps no state, so create always returns one shared instance
 * kept in InstanceHolder, while get still produces whatever the module method returns each time.
 */
package com.nordetia.android.legacy.assetlibrary.detail.di;

import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent;
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetDetailViewModelModule_Companion_ProvideUIEventLiveDataFactory implements Factory<SingleLiveEvent<AssetDetailUIEvent>> {
  @Override
  public SingleLiveEvent<AssetDetailUIEvent> get() {
    return provideUIEventLiveData();
  }

  public static AssetDetailViewModelModule_Companion_ProvideUIEventLiveDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleLiveEvent<AssetDetailUIEvent> provideUIEventLiveData() {
    // A null from the module method makes checkNotNullFromProvides throw here, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AssetDetailViewModelModule.Companion.provideUIEventLiveData());
  }

  /**
   * The nested holder defers creating the singleton until create first touches it, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final AssetDetailViewModelModule_Companion_ProvideUIEventLiveDataFactory INSTANCE = new AssetDetailViewModelModule_Companion_ProvideUIEventLiveDataFactory();
  }
}

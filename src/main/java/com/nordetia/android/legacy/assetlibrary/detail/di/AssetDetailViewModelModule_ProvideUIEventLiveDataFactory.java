/*
 * Supplies the SingleLiveEvent of AssetDetailUIEvent by delegating to the provideUIEventLiveData
 * method of AssetDetailViewModelModule.INSTANCE. One shared factory instance is handed out by
 * create, and get and the static method both route through the same null check.
 */
package com.nordetia.android.legacy.assetlibrary.detail.di;

import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent;
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetDetailViewModelModule_ProvideUIEventLiveDataFactory implements Factory<SingleLiveEvent<AssetDetailUIEvent>> {
  @Override
  public SingleLiveEvent<AssetDetailUIEvent> get() {
    // Each get calls the module method again, so whether consumers share one event object depends
    // on that method and any scope placed around this factory.
    return provideUIEventLiveData();
  }

  public static AssetDetailViewModelModule_ProvideUIEventLiveDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleLiveEvent<AssetDetailUIEvent> provideUIEventLiveData() {
    // checkNotNullFromProvides throws if the module returns null, so a missing event stream fails
    // here instead of at a later dereference.
    return Preconditions.checkNotNullFromProvides(AssetDetailViewModelModule.INSTANCE.provideUIEventLiveData());
  }

  private static final class InstanceHolder {
    private static final AssetDetailViewModelModule_ProvideUIEventLiveDataFactory INSTANCE = new AssetDetailViewModelModule_ProvideUIEventLiveDataFactory();
  }
}

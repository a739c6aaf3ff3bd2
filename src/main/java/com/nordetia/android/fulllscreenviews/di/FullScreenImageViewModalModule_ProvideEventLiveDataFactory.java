/*
 * Supplies the MutableLiveData of FullScreenEvent from a static method on the module class itself,
 * not from its companion. With no inputs, create returns one shared instance, and each get calls
 * the module method and throws if it yields null.
 */
package com.nordetia.android.fulllscreenviews.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.fulllscreenviews.events.FullScreenEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullScreenImageViewModalModule_ProvideEventLiveDataFactory implements Factory<MutableLiveData<FullScreenEvent>> {
  @Override
  public MutableLiveData<FullScreenEvent> get() {
    return provideEventLiveData();
  }

  public static FullScreenImageViewModalModule_ProvideEventLiveDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Being static, it lets callers obtain the value without a factory object.
   */
  public static MutableLiveData<FullScreenEvent> provideEventLiveData() {
    return Preconditions.checkNotNull(FullScreenImageViewModalModule.provideEventLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FullScreenImageViewModalModule_ProvideEventLiveDataFactory INSTANCE = new FullScreenImageViewModalModule_ProvideEventLiveDataFactory();
  }
}

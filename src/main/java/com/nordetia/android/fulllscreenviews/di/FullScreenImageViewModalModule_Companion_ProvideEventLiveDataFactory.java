/*
 * Supplies the MutableLiveData of FullScreenEvent from the module's companion object, through a
 * factory that needs no inputs. Both get and the static provideEventLiveData call the companion
 * method, and a null result throws a NullPointerException with the message shown.
 */
package com.nordetia.android.fulllscreenviews.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.fulllscreenviews.events.FullScreenEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullScreenImageViewModalModule_Companion_ProvideEventLiveDataFactory implements Factory<MutableLiveData<FullScreenEvent>> {
  @Override
  public MutableLiveData<FullScreenEvent> get() {
    return provideEventLiveData();
  }

  public static FullScreenImageViewModalModule_Companion_ProvideEventLiveDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<FullScreenEvent> provideEventLiveData() {
    return Preconditions.checkNotNull(FullScreenImageViewModalModule.Companion.provideEventLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the single shared factory, which the JVM creates the first time create touches this
   * class; each get still calls the companion method, so the factory caches no LiveData.
   */
  private static final class InstanceHolder {
    private static final FullScreenImageViewModalModule_Companion_ProvideEventLiveDataFactory INSTANCE = new FullScreenImageViewModalModule_Companion_ProvideEventLiveDataFactory();
  }
}

/*
 * Supplies a MutableLiveData of UIEvents by delegating to
 * PostStatusViewModelModule.Companion.provideUIEventsLiveData, and fails if that method returns
 * null.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.notificationcenter.ui.publishing.UIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostStatusViewModelModule_Companion_ProvideUIEventsLiveDataFactory implements Factory<MutableLiveData<UIEvents>> {
  @Override
  public MutableLiveData<UIEvents> get() {
    return provideUIEventsLiveData();
  }

  /**
   * The factory holds no state, so create always returns the single instance kept in
   * InstanceHolder.
   */
  public static PostStatusViewModelModule_Companion_ProvideUIEventsLiveDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, and each
   * call asks the module again.
   */
  public static MutableLiveData<UIEvents> provideUIEventsLiveData() {
    return Preconditions.checkNotNullFromProvides(PostStatusViewModelModule.Companion.provideUIEventsLiveData());
  }

  private static final class InstanceHolder {
    private static final PostStatusViewModelModule_Companion_ProvideUIEventsLiveDataFactory INSTANCE = new PostStatusViewModelModule_Companion_ProvideUIEventsLiveDataFactory();
  }
}

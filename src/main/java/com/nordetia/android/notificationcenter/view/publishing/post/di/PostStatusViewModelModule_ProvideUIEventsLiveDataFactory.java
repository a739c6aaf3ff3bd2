/*
 * Supplies a MutableLiveData<UIEvents> by calling provideUIEventsLiveData directly on
 * PostStatusViewModelModule; get takes no dependencies and checks the result for null.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.notificationcenter.view.publishing.UIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostStatusViewModelModule_ProvideUIEventsLiveDataFactory implements Factory<MutableLiveData<UIEvents>> {
  @Override
  public MutableLiveData<UIEvents> get() {
    return provideUIEventsLiveData();
  }

  public static PostStatusViewModelModule_ProvideUIEventsLiveDataFactory create() {
    // The factory holds no state, so create always hands back the one holder instance instead of
    // allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<UIEvents> provideUIEventsLiveData() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(PostStatusViewModelModule.provideUIEventsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PostStatusViewModelModule_ProvideUIEventsLiveDataFactory INSTANCE = new PostStatusViewModelModule_ProvideUIEventsLiveDataFactory();
  }
}

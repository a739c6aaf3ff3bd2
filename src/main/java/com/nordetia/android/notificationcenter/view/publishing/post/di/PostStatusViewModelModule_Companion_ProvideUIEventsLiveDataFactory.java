/*
 * Supplies the MutableLiveData<UIEvents> declared on the companion object of
 * PostStatusViewModelModule; the factory takes no inputs, so one shared factory instance serves
 * every request.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.notificationcenter.view.publishing.UIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostStatusViewModelModule_Companion_ProvideUIEventsLiveDataFactory implements Factory<MutableLiveData<UIEvents>> {
  @Override
  public MutableLiveData<UIEvents> get() {
    return provideUIEventsLiveData();
  }

  public static PostStatusViewModelModule_Companion_ProvideUIEventsLiveDataFactory create() {
    // Returns the single instance held by InstanceHolder; the JVM initialises that holder class
    // lazily and thread-safely on first access.
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<UIEvents> provideUIEventsLiveData() {
    // Each call invokes the module method again, and a null result throws a NullPointerException.
    return Preconditions.checkNotNull(PostStatusViewModelModule.Companion.provideUIEventsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PostStatusViewModelModule_Companion_ProvideUIEventsLiveDataFactory INSTANCE = new PostStatusViewModelModule_Companion_ProvideUIEventsLiveDataFactory();
  }
}

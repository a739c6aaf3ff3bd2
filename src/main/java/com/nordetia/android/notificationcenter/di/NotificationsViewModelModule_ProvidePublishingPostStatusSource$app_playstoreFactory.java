/*
 * Supplies a MutableLiveData of UIEvents by calling the static
 * providePublishingPostStatusSource$app_playstore method on NotificationsViewModelModule directly,
 * not through a Companion object. A single fieldless factory instance serves all callers.
 */
package com.nordetia.android.notificationcenter.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.notificationcenter.view.publishing.UIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsViewModelModule_ProvidePublishingPostStatusSource$app_playstoreFactory implements Factory<MutableLiveData<UIEvents>> {
  @Override
  public MutableLiveData<UIEvents> get() {
    // No LiveData is cached in the factory; each get() asks the module again.
    return providePublishingPostStatusSource$app_playstore();
  }

  public static NotificationsViewModelModule_ProvidePublishingPostStatusSource$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<UIEvents> providePublishingPostStatusSource$app_playstore(
      ) {
    // A null from the module turns into a NullPointerException with this message here.
    return Preconditions.checkNotNull(NotificationsViewModelModule.providePublishingPostStatusSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_ProvidePublishingPostStatusSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvidePublishingPostStatusSource$app_playstoreFactory();
  }
}

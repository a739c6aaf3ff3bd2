/*
 * Supplies a MutableLiveData of UIEvents from the companion module with no inputs. Because the
 * factory is stateless, create shares one instance kept in a holder class.
 */
package com.nordetia.android.notificationcenter.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.notificationcenter.view.publishing.UIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsViewModelModule_Companion_ProvidePublishingPostStatusSource$app_playstoreFactory implements Factory<MutableLiveData<UIEvents>> {
  @Override
  public MutableLiveData<UIEvents> get() {
    // get keeps no reference to an earlier result, so each call runs the companion method again.
    // Any sharing of one LiveData between consumers has to come from that method or from scoping
    // outside this class.
    return providePublishingPostStatusSource$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvidePublishingPostStatusSource$app_playstoreFactory create(
      ) {
    // Returns the single shared factory, built on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<UIEvents> providePublishingPostStatusSource$app_playstore() {
    // A null from the companion method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.providePublishingPostStatusSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_Companion_ProvidePublishingPostStatusSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvidePublishingPostStatusSource$app_playstoreFactory();
  }
}

/*
 * Supplies a MutableLiveData holding Resource of Boolean from the companion module, with no
 * inputs. A single stateless factory instance is shared through a holder class.
 */
package com.nordetia.android.notificationcenter.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.common.Resource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsViewModelModule_Companion_ProvideSpikeAlertSource$app_playstoreFactory implements Factory<MutableLiveData<Resource<Boolean>>> {
  @Override
  public MutableLiveData<Resource<Boolean>> get() {
    // Each call delegates anew; the factory keeps no earlier LiveData.
    return provideSpikeAlertSource$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvideSpikeAlertSource$app_playstoreFactory create(
      ) {
    // Every create call returns the same factory, initialized lazily and thread-safely by class
    // loading.
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<Resource<Boolean>> provideSpikeAlertSource$app_playstore() {
    // Throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.provideSpikeAlertSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_Companion_ProvideSpikeAlertSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvideSpikeAlertSource$app_playstoreFactory();
  }
}

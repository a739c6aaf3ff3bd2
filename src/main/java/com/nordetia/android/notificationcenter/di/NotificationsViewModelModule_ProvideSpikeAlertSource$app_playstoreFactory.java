/*
 * Supplies a MutableLiveData of Resource<Boolean> from the static
 * provideSpikeAlertSource$app_playstore method on NotificationsViewModelModule. A shared,
 * stateless factory provides it, and its get() goes through a null-checking helper.
 */
package com.nordetia.android.notificationcenter.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.common.Resource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsViewModelModule_ProvideSpikeAlertSource$app_playstoreFactory implements Factory<MutableLiveData<Resource<Boolean>>> {
  @Override
  public MutableLiveData<Resource<Boolean>> get() {
    return provideSpikeAlertSource$app_playstore();
  }

  public static NotificationsViewModelModule_ProvideSpikeAlertSource$app_playstoreFactory create(
      ) {
    // Always returns the same holder-built instance; create() allocates nothing.
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<Resource<Boolean>> provideSpikeAlertSource$app_playstore(
      ) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(NotificationsViewModelModule.provideSpikeAlertSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Constructed once, on first access to InstanceHolder.
     */
    private static final NotificationsViewModelModule_ProvideSpikeAlertSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvideSpikeAlertSource$app_playstoreFactory();
  }
}

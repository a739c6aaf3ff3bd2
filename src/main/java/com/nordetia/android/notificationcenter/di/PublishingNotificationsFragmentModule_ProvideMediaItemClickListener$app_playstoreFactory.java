/*
 * Supplies a MediaItemClickListener by calling the module's provide method with the Activity that
 * the held provider yields. A caller builds the factory through create or the constructor and then
 * calls get. Get resolves the Activity first and passes the module and the Activity to the static
 * provide method, which rejects a null result.
 */
package com.nordetia.android.notificationcenter.di;

import android.app.Activity;

import com.nordetia.android.common.listeners.MediaItemClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishingNotificationsFragmentModule_ProvideMediaItemClickListener$app_playstoreFactory implements Factory<MediaItemClickListener> {
  private final PublishingNotificationsFragmentModule module;

  private final Provider<Activity> activityProvider;

  public PublishingNotificationsFragmentModule_ProvideMediaItemClickListener$app_playstoreFactory(
      PublishingNotificationsFragmentModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MediaItemClickListener get() {
    return provideMediaItemClickListener$app_playstore(module, activityProvider.get());
  }

  public static PublishingNotificationsFragmentModule_ProvideMediaItemClickListener$app_playstoreFactory create(
      PublishingNotificationsFragmentModule module, Provider<Activity> activityProvider) {
    return new PublishingNotificationsFragmentModule_ProvideMediaItemClickListener$app_playstoreFactory(module, activityProvider);
  }

  public static MediaItemClickListener provideMediaItemClickListener$app_playstore(
      PublishingNotificationsFragmentModule instance, Activity activity) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so get never hands a null listener to its caller.
    return Preconditions.checkNotNull(instance.provideMediaItemClickListener$app_playstore(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

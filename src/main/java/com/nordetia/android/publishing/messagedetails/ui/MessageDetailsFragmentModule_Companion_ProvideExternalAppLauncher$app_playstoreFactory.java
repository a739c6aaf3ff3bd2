/*
 * Adapts the companion-object provider for ExternalAppLauncher in MessageDetailsFragmentModule to
 * Dagger's Factory contract. get() takes the current Activity from its provider and passes it to
 * the companion method, and the static helper rejects a null result. The Activity comes from the
 * graph's Activity binding, such as the one in MessageDetailsActivityModule.
 */
package com.nordetia.android.publishing.messagedetails.ui;

import android.app.Activity;

import com.nordetia.android.util.ExternalAppLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailsFragmentModule_Companion_ProvideExternalAppLauncher$app_playstoreFactory
    implements Factory<ExternalAppLauncher> {
  private final Provider<Activity> activityProvider;

  public MessageDetailsFragmentModule_Companion_ProvideExternalAppLauncher$app_playstoreFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ExternalAppLauncher get() {
    // Fetches the Activity on every call, so each get() yields a launcher built around the
    // Activity available at that moment.
    return provideExternalAppLauncher$app_playstore(activityProvider.get());
  }

  public static MessageDetailsFragmentModule_Companion_ProvideExternalAppLauncher$app_playstoreFactory create(
      Provider<Activity> activityProvider) {
    return new MessageDetailsFragmentModule_Companion_ProvideExternalAppLauncher$app_playstoreFactory(activityProvider);
  }

  public static ExternalAppLauncher provideExternalAppLauncher$app_playstore(Activity activity) {
    // A null launcher throws NullPointerException here with the message below, so consumers such
    // as the VideoUtils factory never receive null from this path.
    return Preconditions.checkNotNull(
        MessageDetailsFragmentModule.Companion.provideExternalAppLauncher$app_playstore(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

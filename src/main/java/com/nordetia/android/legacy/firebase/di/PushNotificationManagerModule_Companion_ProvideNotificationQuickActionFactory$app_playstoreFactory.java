/*
 * Exposes the PushQuickActionFactory binding declared on PushNotificationManagerModule.Companion
 * as a Dagger Factory: get() fetches Resources from the held provider and routes them through the
 * static provide method, which delegates to the companion and rejects a null result.
 */
package com.nordetia.android.legacy.firebase.di;

import android.content.res.Resources;

import com.nordetia.android.legacy.firebase.domain.notification.PushQuickActionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationManagerModule_Companion_ProvideNotificationQuickActionFactory$app_playstoreFactory implements Factory<PushQuickActionFactory> {
  private final Provider<Resources> resourcesProvider;

  public PushNotificationManagerModule_Companion_ProvideNotificationQuickActionFactory$app_playstoreFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PushQuickActionFactory get() {
    return provideNotificationQuickActionFactory$app_playstore(resourcesProvider.get());
  }

  public static PushNotificationManagerModule_Companion_ProvideNotificationQuickActionFactory$app_playstoreFactory create(
      Provider<Resources> resourcesProvider) {
    return new PushNotificationManagerModule_Companion_ProvideNotificationQuickActionFactory$app_playstoreFactory(resourcesProvider);
  }

  // Preconditions.checkNotNullFromProvides throws a NullPointerException if the companion method
  // returns null, so a null factory fails here rather than later where it is used.
  public static PushQuickActionFactory provideNotificationQuickActionFactory$app_playstore(
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(PushNotificationManagerModule.Companion.provideNotificationQuickActionFactory$app_playstore(resources));
  }
}

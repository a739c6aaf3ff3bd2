/*
 * Dagger factory for the FirebaseMessaging binding, read from DataModule's Kotlin companion
 * object. With no inputs it keeps no state, and create() returns the single InstanceHolder
 * instance.
 */
package com.nordetia.android.core.application.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_Companion_ProvideFirebaseMessagingInstanceFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessagingInstance();
  }

  public static DataModule_Companion_ProvideFirebaseMessagingInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging provideFirebaseMessagingInstance() {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideFirebaseMessagingInstance());
  }

  // Initialized on the first create() call, and the JVM sets INSTANCE once.
  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideFirebaseMessagingInstanceFactory INSTANCE = new DataModule_Companion_ProvideFirebaseMessagingInstanceFactory();
  }
}

/*
 * Supplies FirebaseMessaging through DataModule.Companion.provideFirebaseMessagingInstance. That
 * method takes no dependencies, so one stateless factory object is shared by every caller of
 * create.
 */
package com.nordetia.android.core.application;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideFirebaseMessagingInstanceFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessagingInstance();
  }

  public static DataModule_Companion_ProvideFirebaseMessagingInstanceFactory create() {
    // The holder class is initialised only on the first call here, which gives one lazily built
    // factory with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  /**
   * get still calls the module method on every call, and a null result throws
   * NullPointerException.
   */
  public static FirebaseMessaging provideFirebaseMessagingInstance() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideFirebaseMessagingInstance());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideFirebaseMessagingInstanceFactory INSTANCE = new DataModule_Companion_ProvideFirebaseMessagingInstanceFactory();
  }
}

/*
 * Dagger factory exposing the FirebaseInstanceId from AndroidModule. It holds only the module and
 * calls it again on every get().
 */
package com.nordetia.android.application;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final AndroidModule module;

  public AndroidModule_ProvideFirebaseInstanceIdFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    return provideFirebaseInstanceId(module);
  }

  public static AndroidModule_ProvideFirebaseInstanceIdFactory create(AndroidModule module) {
    return new AndroidModule_ProvideFirebaseInstanceIdFactory(module);
  }

  /**
   * Static form of the same call, usable without a factory instance; the not-null check throws
   * with the given message on a null result.
   */
  public static FirebaseInstanceId provideFirebaseInstanceId(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the FirebaseCrashlytics binding. It reads the value from the module's
 * companion object and needs no module instance and no inputs.
 */
package com.nordetia.android.core.application.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Crashlytics instance of the default FirebaseApp; stateless, so create() always
 * returns the same object.
 */
public final class ApplicationModule_Companion_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return providesFirebaseCrashlytics();
  }

  public static ApplicationModule_Companion_ProvidesFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics providesFirebaseCrashlytics() {
    // ApplicationModule.Companion is the Kotlin companion object, reached from Java through this
    // field. A null from it throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.providesFirebaseCrashlytics());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvidesFirebaseCrashlyticsFactory INSTANCE = new ApplicationModule_Companion_ProvidesFirebaseCrashlyticsFactory();
  }
}

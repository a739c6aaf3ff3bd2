/*
 * Supplies IntercomManager by calling the provideIntercomManager method on IntercomModule's
 * companion object, instead of calling a constructor. The factory has no state, so create always
 * returns the one shared instance from its holder class.
 */
package com.nordetia.android.legacy.intercom.di;

import com.nordetia.android.legacy.intercom.api.IntercomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntercomModule_Companion_ProvideIntercomManagerFactory implements Factory<IntercomManager> {
  @Override
  public IntercomManager get() {
    return provideIntercomManager();
  }

  public static IntercomModule_Companion_ProvideIntercomManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntercomManager provideIntercomManager() {
    // If the module method returns null, this throws an exception instead of passing null on to
    // the code that depends on the manager.
    return Preconditions.checkNotNullFromProvides(IntercomModule.Companion.provideIntercomManager());
  }

  private static final class InstanceHolder {
    private static final IntercomModule_Companion_ProvideIntercomManagerFactory INSTANCE = new IntercomModule_Companion_ProvideIntercomManagerFactory();
  }
}

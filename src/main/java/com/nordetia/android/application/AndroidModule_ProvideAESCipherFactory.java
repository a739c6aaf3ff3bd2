/*
 * Dagger factory for the Cipher binding. Each get() calls AndroidModule.provideAESCipher and
 * rejects a null result.
 */
package com.nordetia.android.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.crypto.Cipher;

public final class AndroidModule_ProvideAESCipherFactory implements Factory<Cipher> {
  private final AndroidModule module;

  public AndroidModule_ProvideAESCipherFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Cipher get() {
    return provideAESCipher(module);
  }

  public static AndroidModule_ProvideAESCipherFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAESCipherFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module returns null, which is the
   * result whenever its catch blocks ran.
   */
  public static Cipher provideAESCipher(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideAESCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

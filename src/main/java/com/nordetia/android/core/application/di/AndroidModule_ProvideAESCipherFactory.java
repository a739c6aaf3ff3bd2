/*
 * Supplies a javax.crypto.Cipher to Dagger by asking the held AndroidModule's provideAESCipher.
 * Each get() calls the module again, so whether callers share one Cipher depends on that module
 * method or on a scope placed around this factory.
 */
package com.nordetia.android.core.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.crypto.Cipher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  public static Cipher provideAESCipher(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAESCipher());
  }
}

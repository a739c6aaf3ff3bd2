/*
 * Supplies android.webkit.CookieManager from AndroidModule.provideCookieManager, with no other
 * inputs. get() forwards to the static method, and each call reaches the module method again.
 */
package com.nordetia.android.core.application.di;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideCookieManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static AndroidModule_ProvideCookieManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(AndroidModule instance) {
    // A null CookieManager from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}

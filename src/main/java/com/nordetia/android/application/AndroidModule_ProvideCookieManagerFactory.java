/*
 * Dagger factory returning the CookieManager from AndroidModule, with a null check on the module
 * result.
 */
package com.nordetia.android.application;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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

  /**
   * Takes no other dependency; the module only calls CookieManager.getInstance.
   */
  public static CookieManager provideCookieManager(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

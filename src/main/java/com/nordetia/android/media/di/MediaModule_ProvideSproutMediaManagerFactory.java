/*
 * Makes SproutMediaManager injectable by passing the Application from contextProvider to the
 * static MediaModule.provideSproutMediaManager and rejecting null.
 */
package com.nordetia.android.media.di;

import android.app.Application;

import com.nordetia.android.media.SproutMediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideSproutMediaManagerFactory implements Factory<SproutMediaManager> {
  /**
   * Only get() calls this provider, so constructing the factory does not require the Application
   * yet.
   */
  private final Provider<Application> contextProvider;

  public MediaModule_ProvideSproutMediaManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SproutMediaManager get() {
    return provideSproutMediaManager(contextProvider.get());
  }

  public static MediaModule_ProvideSproutMediaManagerFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_ProvideSproutMediaManagerFactory(contextProvider);
  }

  public static SproutMediaManager provideSproutMediaManager(Application context) {
    // checkNotNull throws NullPointerException with this message when the module returns null;
    // otherwise the value is returned as is.
    return Preconditions.checkNotNull(MediaModule.provideSproutMediaManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

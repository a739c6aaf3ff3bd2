/*
 * Makes SproutMediaManager injectable by passing the Application from contextProvider to
 * MediaModule.Companion.provideSproutMediaManager and rejecting null.
 */
package com.nordetia.android.media.di;

import android.app.Application;

import com.nordetia.android.media.SproutMediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvideSproutMediaManagerFactory implements Factory<SproutMediaManager> {
  /**
   * Kept as a Provider so the Application is looked up only when get() is called.
   */
  private final Provider<Application> contextProvider;

  public MediaModule_Companion_ProvideSproutMediaManagerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SproutMediaManager get() {
    return provideSproutMediaManager(contextProvider.get());
  }

  public static MediaModule_Companion_ProvideSproutMediaManagerFactory create(
      Provider<Application> contextProvider) {
    // create() does the same as the constructor; neither touches the provider.
    return new MediaModule_Companion_ProvideSproutMediaManagerFactory(contextProvider);
  }

  public static SproutMediaManager provideSproutMediaManager(Application context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(MediaModule.Companion.provideSproutMediaManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

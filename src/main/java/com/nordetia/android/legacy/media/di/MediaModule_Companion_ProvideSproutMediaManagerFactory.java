/*
 * Dagger factory for SproutMediaManager: each get fetches the Application from its provider and
 * passes it to MediaModule.Companion.provideSproutMediaManager, keeping no instance, so whether
 * one is shared depends on the component's scope.
 */
package com.nordetia.android.legacy.media.di;

import android.app.Application;
import com.nordetia.android.legacy.media.SproutMediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaModule_Companion_ProvideSproutMediaManagerFactory implements Factory<SproutMediaManager> {
  private final Provider<Application> contextProvider;

  public MediaModule_Companion_ProvideSproutMediaManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SproutMediaManager get() {
    return provideSproutMediaManager(contextProvider.get());
  }

  // Returns a new factory that wraps the given provider.
  public static MediaModule_Companion_ProvideSproutMediaManagerFactory create(Provider<Application> contextProvider) {
    return new MediaModule_Companion_ProvideSproutMediaManagerFactory(contextProvider);
  }

  // A null from the module method throws rather than being injected.
  public static SproutMediaManager provideSproutMediaManager(Application context) {
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideSproutMediaManager(context));
  }
}

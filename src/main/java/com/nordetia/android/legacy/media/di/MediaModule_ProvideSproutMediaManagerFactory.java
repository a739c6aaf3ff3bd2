/*
 * Supplies a SproutMediaManager by passing the Application from its provider to the companion
 * module method. The result is checked for null before it is returned. Each get() call runs the
 * module method once, so whether instances are shared depends on the binding's scope, not on this
 * factory.
 */
package com.nordetia.android.legacy.media.di;

import android.app.Application;

import com.nordetia.android.legacy.media.SproutMediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideSproutMediaManagerFactory implements Factory<SproutMediaManager> {
  private final Provider<Application> contextProvider;

  public MediaModule_ProvideSproutMediaManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SproutMediaManager get() {
    // The Application is read per call; this factory keeps no instance.
    return provideSproutMediaManager(contextProvider.get());
  }

  public static MediaModule_ProvideSproutMediaManagerFactory create(
      Provider<Application> contextProvider) {
    return new MediaModule_ProvideSproutMediaManagerFactory(contextProvider);
  }

  public static SproutMediaManager provideSproutMediaManager(Application context) {
    // A null result throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideSproutMediaManager(context));
  }
}

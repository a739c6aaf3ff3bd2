/*
 * Adapts AndroidModule.provideClipboardManager to Dagger's Factory interface. On each get() the
 * Application comes from an injected provider, and the static helper calls the module and rejects
 * null.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideClipboardManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    // Nothing is cached here; every get() fetches the Application and calls the module again, so
    // any single-instance behaviour has to come from the component.
    return provideClipboardManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideClipboardManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideClipboardManagerFactory(module, applicationProvider);
  }

  public static ClipboardManager provideClipboardManager(AndroidModule instance,
      Application app) {
    // getSystemService returns null when the service is unavailable, and checkNotNull turns that
    // into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideClipboardManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

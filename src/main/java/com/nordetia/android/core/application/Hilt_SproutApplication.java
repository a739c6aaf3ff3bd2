/*
 * Gives the application its singleton component and sets SproutApplication's injected fields once.
 * componentManager hands the supplier below to ApplicationComponentManager, generatedComponent()
 * reads through that manager, and hiltInternalInject() casts the result to SproutApplication's
 * injector.
 */
package com.nordetia.android.core.application;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SproutApplication: holds the singleton component, built on first use, and
 * injects SproutApplication at the start of onCreate.
 */
public abstract class Hilt_SproutApplication extends android.app.Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so any later call to hiltInternalInject() does nothing.
   */
  private boolean injected = false;

  /**
   * The context module wraps this application, so the graph's application and application-context
   * bindings resolve to this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSproutApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SproutApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Must run before super.onCreate(): SproutApplication reads notificationChannelManager right
    // after its own call to super.onCreate().
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SproutApplication_GeneratedInjector) generatedComponent()).injectSproutApplication(UnsafeCasts.<SproutApplication>unsafeCast(this));
    }
  }
}

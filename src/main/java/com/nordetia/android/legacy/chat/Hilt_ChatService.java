/*
 * Creates ChatService's service component when it is first needed and injects ChatService's fields
 * once, at the start of onCreate. componentManager builds a single ServiceComponentManager under a
 * lock, generatedComponent reads the component through it, and inject casts that component to
 * ChatService's injector interface.
 */
package com.nordetia.android.legacy.chat;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ChatService: injects ChatService from the service component before the service's own onCreate.
 */
public abstract class Hilt_ChatService extends android.app.Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager that another
   * thread has finished building.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so inject runs at most once per instance even if that call
   * throws.
   */
  private boolean injected = false;

  Hilt_ChatService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so that ChatService.onCreate, which must call this as super, finds its
    // fields set when it continues.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked: the common path reads the field without locking, and only a first caller
    // takes the lock and builds the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChatService_GeneratedInjector) this.generatedComponent()).injectChatService(UnsafeCasts.<ChatService>unsafeCast(this));
    }
  }
}

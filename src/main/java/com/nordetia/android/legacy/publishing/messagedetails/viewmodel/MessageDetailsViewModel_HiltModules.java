/*
 * Registers MessageDetailsViewModel with Hilt through two Dagger modules. BindsModule places the
 * view model in the map under a lazy class key, and KeyModule adds a true entry under the same key
 * to the key set Hilt consults.
 */
package com.nordetia.android.legacy.publishing.messagedetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MessageDetailsViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the modules.
   */
  private MessageDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

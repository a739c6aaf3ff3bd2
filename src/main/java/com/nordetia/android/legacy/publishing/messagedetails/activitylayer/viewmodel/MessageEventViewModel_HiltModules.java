/*
 * Registers MessageEventViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into the map under a lazy class key, and KeyModule adds a true entry under the same key to
 * the key set Hilt reads.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MessageEventViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private MessageEventViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageEventViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageEventViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

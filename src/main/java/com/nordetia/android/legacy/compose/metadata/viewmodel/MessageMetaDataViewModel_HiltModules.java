/*
 * Registers MessageMetaDataViewModel with Hilt's view model lookup through two map contributions
 * keyed by the same LazyClassKey. BindsModule maps the class to the view model binding, and
 * KeyModule adds that class key to the key set. Because both use the identical key, the two
 * entries correspond.
 */
package com.nordetia.android.legacy.compose.metadata.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MessageMetaDataViewModel_HiltModules {
  private MessageMetaDataViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MessageMetaDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageMetaDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MessageMetaDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value itself carries nothing; only the presence of the class key in the key set
      // matters.
      return true;
    }
  }
}

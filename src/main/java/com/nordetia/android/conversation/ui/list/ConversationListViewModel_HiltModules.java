/*
 * Registers ConversationListViewModel with Hilt through two Dagger modules. KeyModule adds its
 * class key to the key set, and BindsModule maps that same LazyClassKey to the view model bound as
 * a ViewModel.
 */
package com.nordetia.android.conversation.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ConversationListViewModel_HiltModules {
  private ConversationListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConversationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the value true just marks presence.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConversationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationListViewModel vm);

    private BindsModule() {
    }
  }
}

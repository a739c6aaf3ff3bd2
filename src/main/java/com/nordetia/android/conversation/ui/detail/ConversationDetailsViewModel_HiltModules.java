/*
 * Registers ConversationDetailsViewModel with Hilt through two Dagger modules: one binds the view
 * model into a ViewModel map keyed by its class, and the other adds the same class key to a key
 * set with the value true.
 */
package com.nordetia.android.conversation.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ConversationDetailsViewModel_HiltModules {
  private ConversationDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; the given view model is exposed as a ViewModel under its lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        ConversationDetailsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ConversationDetailsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, and the value is always true.
      return true;
    }
  }
}

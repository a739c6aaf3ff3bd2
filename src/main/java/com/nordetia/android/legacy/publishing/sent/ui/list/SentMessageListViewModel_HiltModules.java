package com.nordetia.android.legacy.publishing.sent.ui.list;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register SentMessageListViewModel with the Hilt ViewModel factory.
 */
public final class SentMessageListViewModel_HiltModules {
  private SentMessageListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks SentMessageListViewModel as a Hilt view model in the key map that Hilt's ViewModel factory reads.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SentMessageListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts SentMessageListViewModel into Hilt's ViewModel map under the same class key as KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SentMessageListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SentMessageListViewModel vm);
  }
}

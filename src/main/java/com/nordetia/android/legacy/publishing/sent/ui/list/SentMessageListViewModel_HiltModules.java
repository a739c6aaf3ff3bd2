package com.nordetia.android.legacy.publishing.sent.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register SentMessageListViewModel by its fully qualified class name.
 */
public final class SentMessageListViewModel_HiltModules {
  private SentMessageListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string in KeyModule or the ViewModel won't be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.legacy.publishing.sent.ui.list.SentMessageListViewModel")
    public abstract ViewModel binds(SentMessageListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this ViewModel's key to the set of known ViewModel keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.nordetia.android.legacy.publishing.sent.ui.list.SentMessageListViewModel";
    }
  }
}

package com.nordetia.android.legacy.feeds.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model with Hilt under its fully qualified class name.
 */
public final class InstagramHashtagDetailViewModel_HiltModules {
  private InstagramHashtagDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide(), or the view model cannot
     * be found by that key.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.legacy.feeds.viewmodel.InstagramHashtagDetailViewModel")
    public abstract ViewModel binds(InstagramHashtagDetailViewModel vm);
  }

  /**
   * Adds the same class-name key to a set of known view model keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.nordetia.android.legacy.feeds.viewmodel.InstagramHashtagDetailViewModel";
    }
  }
}

package com.nordetia.android.legacy.feeds.rss.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedlyDetailViewModel_HiltModules {
  private FeedlyDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the fully qualified class name so the view model map entry can be
     * found by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.legacy.feeds.rss.detail.FeedlyDetailViewModel")
    public abstract ViewModel binds(FeedlyDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set; it must stay identical to the map key above or
     * lookup fails.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.nordetia.android.legacy.feeds.rss.detail.FeedlyDetailViewModel";
    }
  }
}

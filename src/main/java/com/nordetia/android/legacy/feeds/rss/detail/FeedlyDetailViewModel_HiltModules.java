package com.nordetia.android.legacy.feeds.rss.detail;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register FeedlyDetailViewModel with the Hilt ViewModel factory.
 */
public final class FeedlyDetailViewModel_HiltModules {
  private FeedlyDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks FeedlyDetailViewModel as a Hilt view model in the key map that Hilt's ViewModel factory reads.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FeedlyDetailViewModel.class)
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
     * Puts FeedlyDetailViewModel into Hilt's ViewModel map under the same class key as KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FeedlyDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeedlyDetailViewModel vm);
  }
}

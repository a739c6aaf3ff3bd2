package com.nordetia.android.legacy.profile.twitter.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register TwitterProfileDetailViewModelImpl with the Hilt ViewModel factory.
 */
public final class TwitterProfileDetailViewModelImpl_HiltModules {
  private TwitterProfileDetailViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks TwitterProfileDetailViewModelImpl as a Hilt view model in the key map that Hilt's ViewModel factory reads.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TwitterProfileDetailViewModelImpl.class)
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
     * Puts TwitterProfileDetailViewModelImpl into Hilt's ViewModel map under the same class key as KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TwitterProfileDetailViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TwitterProfileDetailViewModelImpl vm);
  }
}

/*
 * Registers CarouselDownloadableRemoteImageDialogViewModel in Hilt's ViewModel maps under a lazily
 * resolved class key. KeyModule adds a marker entry to the key set, and BindsModule maps the same
 * key to the ViewModel itself, so both annotations must name the same class.
 */
package com.nordetia.android.designsystem.component.carousel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CarouselDownloadableRemoteImageDialogViewModel_HiltModules {
  private CarouselDownloadableRemoteImageDialogViewModel_HiltModules(
      
      ) {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule(
        
        ) {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarouselDownloadableRemoteImageDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarouselDownloadableRemoteImageDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CarouselDownloadableRemoteImageDialogViewModel vm);
  }
}

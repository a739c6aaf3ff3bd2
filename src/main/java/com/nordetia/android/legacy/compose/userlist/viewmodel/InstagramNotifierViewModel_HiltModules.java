package com.nordetia.android.legacy.compose.userlist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Non-instantiable holder grouping the two modules that register the view model with the view
 * model map.
 */
public final class InstagramNotifierViewModel_HiltModules {
  private InstagramNotifierViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key must equal the string provided by KeyModule so the view model can be found by its
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.legacy.compose.userlist.viewmodel.InstagramNotifierViewModel")
    public abstract ViewModel binds(InstagramNotifierViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same name as the map key above; the two must change together.
      return "com.nordetia.android.legacy.compose.userlist.viewmodel.InstagramNotifierViewModel";
    }
  }
}

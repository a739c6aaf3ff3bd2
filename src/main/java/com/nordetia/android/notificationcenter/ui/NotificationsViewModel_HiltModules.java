package com.nordetia.android.notificationcenter.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register NotificationsViewModel with the Hilt ViewModel factory.
 */
public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the ViewModel's class name to the set of keys Hilt knows about. It must match the
     * StringKey below exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.nordetia.android.notificationcenter.ui.NotificationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel into the string-keyed map. Renaming or moving the class without changing
     * both strings breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.notificationcenter.ui.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}

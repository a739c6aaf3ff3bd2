/*
 * Supplies SettingsHelpViewModel objects, which need no dependencies. create returns one shared
 * factory, while get builds a new view model on every call.
 */
package com.nordetia.android.settings.viewmodel;

import dagger.internal.Factory;

public final class SettingsHelpViewModel_Factory implements Factory<SettingsHelpViewModel> {
  @Override
  public SettingsHelpViewModel get() {
    return newInstance();
  }

  public static SettingsHelpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsHelpViewModel newInstance() {
    return new SettingsHelpViewModel();
  }

  /**
   * Class initialization creates the shared factory once, on first use by create.
   */
  private static final class InstanceHolder {
    private static final SettingsHelpViewModel_Factory INSTANCE = new SettingsHelpViewModel_Factory();
  }
}

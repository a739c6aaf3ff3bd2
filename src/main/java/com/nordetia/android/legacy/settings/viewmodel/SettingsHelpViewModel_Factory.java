/*
 * Dagger factory for SettingsHelpViewModel, which takes no constructor arguments; create() returns
 * one lazily built shared factory, while each get() returns a new view model.
 */
package com.nordetia.android.legacy.settings.viewmodel;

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

  private static final class InstanceHolder {
    private static final SettingsHelpViewModel_Factory INSTANCE = new SettingsHelpViewModel_Factory();
  }
}

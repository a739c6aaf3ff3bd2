/*
 * Gives Dagger a way to inject InboxRulesSettingsFragment. The module names a @PerFragment
 * subcomponent built with SettingsInboxRulesFragmentModule and binds that subcomponent's Factory
 * into the AndroidInjector factory map, keyed by the fragment's class.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.notificationpreferences.rulealerts.view.InboxRulesSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsActivityModule_InboxRulesSettingsFragmentInjector.InboxRulesSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_InboxRulesSettingsFragmentInjector {
  private SettingsActivityModule_InboxRulesSettingsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InboxRulesSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxRulesSettingsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = SettingsInboxRulesFragmentModule.class)
  public interface InboxRulesSettingsFragmentSubcomponent extends AndroidInjector<InboxRulesSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxRulesSettingsFragment> {}
  }
}

/*
 * Connects InboxBrandKeywordsSettingsFragment to Dagger's Android injection. Its subcomponent,
 * scoped @PerFragment and built with SettingsInboxBrandKeywordsFragmentModule, is created through
 * the Factory that is bound into the class-keyed injector factory map.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.InboxBrandKeywordsSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsActivityModule_InboxBrandKeywordsSettingsFragmentInjector.InboxBrandKeywordsSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_InboxBrandKeywordsSettingsFragmentInjector {
  private SettingsActivityModule_InboxBrandKeywordsSettingsFragmentInjector() {}

  /**
   * The ClassKey must be the exact fragment class, because the lookup uses the instance's runtime
   * class; a subclass of the fragment would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxBrandKeywordsSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxBrandKeywordsSettingsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = SettingsInboxBrandKeywordsFragmentModule.class)
  public interface InboxBrandKeywordsSettingsFragmentSubcomponent extends AndroidInjector<InboxBrandKeywordsSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxBrandKeywordsSettingsFragment> {}
  }
}

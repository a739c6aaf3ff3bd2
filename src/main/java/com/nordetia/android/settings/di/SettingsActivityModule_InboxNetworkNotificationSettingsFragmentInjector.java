/*
 * Sets up injection for InboxNetworkNotificationSettingsFragment. It declares a @PerFragment
 * subcomponent that installs SettingsInboxNetworkNotificationsFragmentModule and places that
 * subcomponent's Factory into the multibound map of AndroidInjector factories under the fragment's
 * class.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.notificationpreferences.networknotifications.view.InboxNetworkNotificationSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsActivityModule_InboxNetworkNotificationSettingsFragmentInjector.InboxNetworkNotificationSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_InboxNetworkNotificationSettingsFragmentInjector {
  private SettingsActivityModule_InboxNetworkNotificationSettingsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InboxNetworkNotificationSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxNetworkNotificationSettingsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = SettingsInboxNetworkNotificationsFragmentModule.class)
  public interface InboxNetworkNotificationSettingsFragmentSubcomponent extends AndroidInjector<InboxNetworkNotificationSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxNetworkNotificationSettingsFragment> {}
  }
}

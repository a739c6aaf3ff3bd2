/*
 * Registers an injector factory for InboxNotificationsFragment with dagger.android. A subcomponent
 * scoped to one fragment is declared here, and its Factory is bound into the map keyed by
 * InboxNotificationsFragment.class. A DispatchingAndroidInjector reads that map when an inbox
 * fragment asks to be injected.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.notificationcenter.ui.inbox.InboxNotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationCenterActivityModule_InboxNotificationsFragmentInjector$app_playstore.InboxNotificationsFragmentSubcomponent.class
)
public abstract class NotificationCenterActivityModule_InboxNotificationsFragmentInjector$app_playstore {
  private NotificationCenterActivityModule_InboxNotificationsFragmentInjector$app_playstore() {
  }

  /**
   * The key is what the dispatching injector matches against the fragment's runtime class. A
   * subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxNotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxNotificationsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxNotificationsFragmentSubcomponent extends
      AndroidInjector<InboxNotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxNotificationsFragment> {
    }
  }
}

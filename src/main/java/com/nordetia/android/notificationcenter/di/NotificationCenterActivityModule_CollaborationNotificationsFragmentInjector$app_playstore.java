/*
 * Tells dagger.android how to build the injector for CollaborationNotificationsFragment. The
 * module declares a fragment-scoped subcomponent and binds its Factory into a map keyed by the
 * fragment class. When such a fragment is injected, a DispatchingAndroidInjector looks up that key
 * and uses the factory to create a subcomponent for that fragment instance.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.notificationcenter.ui.collaboration.CollaborationNotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationCenterActivityModule_CollaborationNotificationsFragmentInjector$app_playstore.CollaborationNotificationsFragmentSubcomponent.class
)
public abstract class NotificationCenterActivityModule_CollaborationNotificationsFragmentInjector$app_playstore {
  /**
   * The private constructor stops the abstract module from being instantiated.
   */
  private NotificationCenterActivityModule_CollaborationNotificationsFragmentInjector$app_playstore() {
  }

  /**
   * The class key must be the same fragment type that the Factory is declared for, or the lookup
   * would hand over a factory for another class.
   */
  @Binds
  @IntoMap
  @ClassKey(CollaborationNotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollaborationNotificationsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface CollaborationNotificationsFragmentSubcomponent extends
      AndroidInjector<CollaborationNotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollaborationNotificationsFragment> {
    }
  }
}

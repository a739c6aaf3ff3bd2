/*
 * Wires PublishingNotificationsFragment into dagger.android injection. The subcomponent declared
 * here injects one fragment and carries the @PerFragment scope. Its Factory is contributed to the
 * class-keyed injector map. A DispatchingAndroidInjector takes the factory from that map to build
 * the subcomponent and fill the fragment's fields.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.notificationcenter.ui.publishing.PublishingNotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationCenterActivityModule_PublishingNotificationsFragmentInjector$app_playstore.PublishingNotificationsFragmentSubcomponent.class
)
public abstract class NotificationCenterActivityModule_PublishingNotificationsFragmentInjector$app_playstore {
  private NotificationCenterActivityModule_PublishingNotificationsFragmentInjector$app_playstore() {
  }

  @Binds
  @IntoMap
  @ClassKey(PublishingNotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublishingNotificationsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface PublishingNotificationsFragmentSubcomponent extends
      AndroidInjector<PublishingNotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishingNotificationsFragment> {
    }
  }
}

/*
 * Registers injection for NotificationDismissedBroadcastReceiver. A factory for a subcomponent
 * that includes NotificationDismissedlBroadcastReceiverModule is put into the AndroidInjector map
 * under that receiver's class. When the receiver requests injection, the lookup finds this
 * factory.
 */
package com.nordetia.android.application;

import com.nordetia.android.firebase.di.NotificationDismissedlBroadcastReceiverModule;
import com.nordetia.android.firebase.helpers.NotificationDismissedBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BroadcastReceiverBuilderModule_NotificationDismissedBroadcastReceiver$app_playstore.NotificationDismissedBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilderModule_NotificationDismissedBroadcastReceiver$app_playstore {
  private BroadcastReceiverBuilderModule_NotificationDismissedBroadcastReceiver$app_playstore() {}

  /**
   * Keyed by NotificationDismissedBroadcastReceiver.class; a second binding under the same key in
   * this map would be a duplicate.
   */
  @Binds
  @ClassKey(NotificationDismissedBroadcastReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationDismissedBroadcastReceiverSubcomponent.Factory builder);

  /**
   * PerReceiver scope with NotificationDismissedlBroadcastReceiverModule's bindings added; those
   * bindings stay private to this subcomponent and are not visible to the parent graph.
   */
  @PerReceiver
  @Subcomponent(
      modules = NotificationDismissedlBroadcastReceiverModule.class
  )
  public interface NotificationDismissedBroadcastReceiverSubcomponent extends AndroidInjector<NotificationDismissedBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationDismissedBroadcastReceiver> {}
  }
}

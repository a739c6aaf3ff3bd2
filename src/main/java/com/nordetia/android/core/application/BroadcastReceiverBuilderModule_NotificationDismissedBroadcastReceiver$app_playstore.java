/*
 * Connects NotificationDismissedBroadcastReceiver to dagger.android. A map entry keyed by the
 * receiver's Class points at its subcomponent Factory. That subcomponent is scoped with
 * PerReceiver, extended by NotificationDismissedlBroadcastReceiverModule, and injects the members
 * of the single receiver instance passed to the factory.
 */
package com.nordetia.android.core.application;

import com.nordetia.android.legacy.firebase.di.NotificationDismissedlBroadcastReceiverModule;
import com.nordetia.android.legacy.firebase.domain.helpers.NotificationDismissedBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute lets the parent component create
 * NotificationDismissedBroadcastReceiverSubcomponent.Factory, which the map binding needs.
 * Bindings from NotificationDismissedlBroadcastReceiverModule are confined to that subcomponent.
 * Each call to the factory creates a new subcomponent with its own PerReceiver-scoped objects.
 */
@Module(
    subcomponents = BroadcastReceiverBuilderModule_NotificationDismissedBroadcastReceiver$app_playstore.NotificationDismissedBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilderModule_NotificationDismissedBroadcastReceiver$app_playstore {
  /**
   * Never instantiated; only its abstract binding is used.
   */
  private BroadcastReceiverBuilderModule_NotificationDismissedBroadcastReceiver$app_playstore() {}

  /**
   * <p><em>Binds the {@linkplain AndroidInjector.Factory associated}
   * {@link NotificationDismissedBroadcastReceiverSubcomponent} to {@link com.nordetia.android.legacy.firebase.domain.helpers.NotificationDismissedBroadcastReceiver class}.</em></p>
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationDismissedBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationDismissedBroadcastReceiverSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.nordetia.android.legacy.firebase.domain.helpers.NotificationDismissedBroadcastReceiver}.
   */
  @PerReceiver
  @Subcomponent(
      modules = {
          NotificationDismissedlBroadcastReceiverModule.class
      }
  )
  public interface NotificationDismissedBroadcastReceiverSubcomponent extends AndroidInjector<NotificationDismissedBroadcastReceiver> {
    /**
     * The factory type to create {@link NotificationDismissedBroadcastReceiverSubcomponent} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationDismissedBroadcastReceiver> {}
  }
}

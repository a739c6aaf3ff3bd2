/*
 * Registers injection for TaskBroadcastReceiver. A PerReceiver subcomponent that includes
 * TaskBroadcastReceiverModule is created through a factory stored in the AndroidInjector map under
 * the receiver's class.
 */
package com.nordetia.android.application;

import com.nordetia.android.firebase.di.TaskBroadcastReceiverModule;
import com.nordetia.android.firebase.helpers.task.TaskBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BroadcastReceiverBuilderModule_TaskBroadcastReceiverInjector$app_playstore.TaskBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilderModule_TaskBroadcastReceiverInjector$app_playstore {
  private BroadcastReceiverBuilderModule_TaskBroadcastReceiverInjector$app_playstore() {}

  /**
   * The map key TaskBroadcastReceiver.class ties this factory to that receiver type.
   */
  @Binds
  @ClassKey(TaskBroadcastReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskBroadcastReceiverSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is built for each injection request, adding TaskBroadcastReceiverModule's
   * bindings to those of the parent.
   */
  @PerReceiver
  @Subcomponent(
      modules = TaskBroadcastReceiverModule.class
  )
  public interface TaskBroadcastReceiverSubcomponent extends AndroidInjector<TaskBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskBroadcastReceiver> {}
  }
}

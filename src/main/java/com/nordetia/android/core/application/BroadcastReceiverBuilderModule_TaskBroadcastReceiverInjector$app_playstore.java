/*
 * Makes TaskBroadcastReceiver injectable through dagger.android. The binding puts its subcomponent
 * Factory into the AndroidInjector.Factory map under TaskBroadcastReceiver's Class key. The
 * subcomponent injects the members of the receiver instance handed to that factory, adding
 * TaskBroadcastReceiverModule's bindings to the parent's.
 */
package com.nordetia.android.core.application;

import com.nordetia.android.legacy.firebase.di.TaskBroadcastReceiverModule;
import com.nordetia.android.legacy.firebase.domain.helpers.task.TaskBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here lets the parent component construct its Factory. Each factory call
 * yields a fresh subcomponent, so PerReceiver-scoped objects are not shared between subcomponent
 * instances.
 */
@Module(
    subcomponents = BroadcastReceiverBuilderModule_TaskBroadcastReceiverInjector$app_playstore.TaskBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilderModule_TaskBroadcastReceiverInjector$app_playstore {
  /**
   * Private, because Dagger uses only the abstract binding and never needs an instance.
   */
  private BroadcastReceiverBuilderModule_TaskBroadcastReceiverInjector$app_playstore() {}

  /**
   * <p><em>Binds the {@linkplain AndroidInjector.Factory associated}
   * {@link TaskBroadcastReceiverSubcomponent} to {@link com.nordetia.android.legacy.firebase.domain.helpers.task.TaskBroadcastReceiver class}.</em></p>
   */
  @Binds
  @IntoMap
  @ClassKey(TaskBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskBroadcastReceiverSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.nordetia.android.legacy.firebase.domain.helpers.task.TaskBroadcastReceiver}.
   */
  @PerReceiver
  @Subcomponent(
      modules = {
          TaskBroadcastReceiverModule.class
      }
  )
  public interface TaskBroadcastReceiverSubcomponent extends AndroidInjector<TaskBroadcastReceiver> {
    /**
     * The factory type to create {@link TaskBroadcastReceiverSubcomponent} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskBroadcastReceiver> {}
  }
}

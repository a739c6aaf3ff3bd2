/*
 * Adds TasksNotificationFragment to the dagger.android injector map. The module names a
 * per-fragment subcomponent and binds that subcomponent's Factory under
 * TasksNotificationFragment.class. A DispatchingAndroidInjector can then create the subcomponent
 * and inject a tasks fragment when one is injected.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.notificationcenter.ui.tasks.TasksNotificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationCenterActivityModule_TasksNotificationFragmentInjector$app_playstore.TasksNotificationFragmentSubcomponent.class
)
public abstract class NotificationCenterActivityModule_TasksNotificationFragmentInjector$app_playstore {
  private NotificationCenterActivityModule_TasksNotificationFragmentInjector$app_playstore() {
  }

  /**
   * Two entries with the same class key in one map would fail the graph. Each fragment type
   * therefore needs exactly one such binding.
   */
  @Binds
  @IntoMap
  @ClassKey(TasksNotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasksNotificationFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TasksNotificationFragmentSubcomponent extends
      AndroidInjector<TasksNotificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasksNotificationFragment> {
    }
  }
}

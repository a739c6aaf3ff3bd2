/*
 * Registers a Dagger subcomponent for TaskNotificationsSettingsFragment. The subcomponent's
 * factory is bound into the class-keyed injector map. Looking up the fragment class then yields a
 * factory that creates a scoped subcomponent and injects that fragment.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.notificationpreferences.tasks.view.TaskNotificationsSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsActivityModule_TaskNotificationsSettingsFragmentInjector.TaskNotificationsSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_TaskNotificationsSettingsFragmentInjector {

    private SettingsActivityModule_TaskNotificationsSettingsFragmentInjector() {
    }

    /**
     * Only parent-graph bindings and the fragment instance given to the factory are available
     * here.
     */
    @Subcomponent
    @PerFragment
    public interface TaskNotificationsSettingsFragmentSubcomponent extends AndroidInjector<TaskNotificationsSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskNotificationsSettingsFragment> {
        }
    }

    /**
     * Keyed by the fragment class so the lookup at injection time finds this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(TaskNotificationsSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskNotificationsSettingsFragmentSubcomponent.Factory factory);
}

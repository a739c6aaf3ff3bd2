/*
 * Connects GroupPickerActivity to Dagger injection through a subcomponent with
 * GroupPickerActivityModule and a factory stored under the activity's class.
 */
package com.nordetia.android.application;

import com.nordetia.android.grouppicker.di.GroupPickerActivityModule;
import com.nordetia.android.grouppicker.view.GroupPickerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_GroupPickerActivityInjector.GroupPickerActivitySubcomponent.class)
public abstract class ActivityBuilderModule_GroupPickerActivityInjector {
    /**
     * The constructor is private because Dagger uses only the abstract binding here.
     */
    private ActivityBuilderModule_GroupPickerActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = GroupPickerActivityModule.class)
    public interface GroupPickerActivitySubcomponent extends AndroidInjector<GroupPickerActivity> {
        /**
         * create binds the given activity into the subcomponent, so the module's providers may
         * take it as a parameter.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupPickerActivity> {
        }
    }

    /**
     * Lookup happens by the activity's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupPickerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupPickerActivitySubcomponent.Factory builder);
}

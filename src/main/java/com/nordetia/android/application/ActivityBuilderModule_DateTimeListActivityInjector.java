/*
 * Sets up injection of DateTimeListActivity through a subcomponent with
 * DateTimeListActivityModule, reached by a factory registered under the activity's class.
 */
package com.nordetia.android.application;

import com.nordetia.android.publishing.datetimepicker.ui.DateTimeListActivity;
import com.nordetia.android.publishing.datetimepicker.ui.DateTimeListActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_DateTimeListActivityInjector.DateTimeListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_DateTimeListActivityInjector {
    private ActivityBuilderModule_DateTimeListActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = DateTimeListActivityModule.class)
    public interface DateTimeListActivitySubcomponent extends AndroidInjector<DateTimeListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DateTimeListActivity> {
        }
    }

    /**
     * Lookup uses the activity's exact class, so a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(DateTimeListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DateTimeListActivitySubcomponent.Factory builder);
}

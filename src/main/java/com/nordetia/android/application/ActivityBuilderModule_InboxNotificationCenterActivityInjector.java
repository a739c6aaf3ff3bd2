/*
 * Provides injection for InboxNotificationCenterActivity: each instance gets a @PerActivity
 * subcomponent built from InboxNotificationCenterActivityModule, created by a factory that this
 * module places in the class-keyed injector map.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.InboxNotificationCenterActivity;
import com.nordetia.android.activities.InboxNotificationCenterActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_InboxNotificationCenterActivityInjector.InboxNotificationCenterActivitySubcomponent.class)
public abstract class ActivityBuilderModule_InboxNotificationCenterActivityInjector {

    private ActivityBuilderModule_InboxNotificationCenterActivityInjector() {
    }

    /**
     * Scoped bindings in InboxNotificationCenterActivityModule must use this same scope or be
     * unscoped, otherwise Dagger reports an error.
     */
    @PerActivity
    @Subcomponent(modules = InboxNotificationCenterActivityModule.class)
    public interface InboxNotificationCenterActivitySubcomponent extends AndroidInjector<InboxNotificationCenterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxNotificationCenterActivity> {
        }
    }

    /**
     * Without this entry, injecting the activity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxNotificationCenterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxNotificationCenterActivitySubcomponent.Factory builder);
}

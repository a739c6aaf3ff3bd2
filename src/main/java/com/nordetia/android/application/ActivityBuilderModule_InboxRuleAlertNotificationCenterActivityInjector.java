/*
 * Wires InboxRuleAlertNotificationCenterActivity into Android injection: a per-activity
 * subcomponent installs InboxRuleAlertNotificationCenterActivityModule, and the factory that
 * builds it is registered in a map keyed by the activity class.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.InboxRuleAlertNotificationCenterActivity;
import com.nordetia.android.activities.InboxRuleAlertNotificationCenterActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent declared here becomes a child of the component that includes this module and
 * inherits its bindings.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_InboxRuleAlertNotificationCenterActivityInjector.InboxRuleAlertNotificationCenterActivitySubcomponent.class)
public abstract class ActivityBuilderModule_InboxRuleAlertNotificationCenterActivityInjector {
    private ActivityBuilderModule_InboxRuleAlertNotificationCenterActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = InboxRuleAlertNotificationCenterActivityModule.class)
    public interface InboxRuleAlertNotificationCenterActivitySubcomponent extends AndroidInjector<InboxRuleAlertNotificationCenterActivity> {
        /**
         * Dagger implements create, which takes the activity and returns a subcomponent able to
         * inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxRuleAlertNotificationCenterActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(InboxRuleAlertNotificationCenterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxRuleAlertNotificationCenterActivitySubcomponent.Factory builder);
}

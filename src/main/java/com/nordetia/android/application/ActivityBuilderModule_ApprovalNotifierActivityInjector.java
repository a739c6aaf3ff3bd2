/*
 * Declares the per-activity subcomponent for ApprovalNotifiersActivity, built from
 * ApprovalNotifiersActivityModule, and puts its factory into the dagger.android injector map under
 * that activity's class.
 */
package com.nordetia.android.application;

import com.nordetia.android.publishing.approval.notifier.ui.ApprovalNotifiersActivity;
import com.nordetia.android.publishing.approval.notifier.ui.ApprovalNotifiersActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_ApprovalNotifierActivityInjector.ApprovalNotifiersActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ApprovalNotifierActivityInjector {
    private ActivityBuilderModule_ApprovalNotifierActivityInjector() {}

    /**
     * Never called; it makes the subcomponent's Factory the map value for key
     * ApprovalNotifiersActivity, and a second entry for that key would fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ApprovalNotifiersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalNotifiersActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = ApprovalNotifiersActivityModule.class)
    public interface ApprovalNotifiersActivitySubcomponent extends AndroidInjector<ApprovalNotifiersActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApprovalNotifiersActivity> {
        }
    }
}

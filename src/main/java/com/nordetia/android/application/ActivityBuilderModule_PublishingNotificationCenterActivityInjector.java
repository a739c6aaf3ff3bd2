/*
 * Hooks PublishingNotificationCenterActivity into Dagger's Android injection. The activity class
 * maps to this subcomponent's factory, and each injection builds a new subcomponent configured by
 * PublishingNotificationCenterActivityModule.
 */
package com.nordetia.android.application;

import com.nordetia.android.firebase.di.headless.PublishingNotificationCenterActivityModule;
import com.nordetia.android.firebase.helpers.publishing.PublishingNotificationCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_PublishingNotificationCenterActivityInjector.PublishingNotificationCenterActivitySubcomponent.class)
public abstract class ActivityBuilderModule_PublishingNotificationCenterActivityInjector {

  private ActivityBuilderModule_PublishingNotificationCenterActivityInjector() {}

  /**
   * The dispatching injector looks up an activity's exact runtime class, so a subclass of
   * PublishingNotificationCenterActivity would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PublishingNotificationCenterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublishingNotificationCenterActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = PublishingNotificationCenterActivityModule.class)
  public interface PublishingNotificationCenterActivitySubcomponent
      extends AndroidInjector<PublishingNotificationCenterActivity> {
    /**
     * create receives the activity being injected, which the subcomponent can then hand to the
     * module's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishingNotificationCenterActivity> {}
  }
}

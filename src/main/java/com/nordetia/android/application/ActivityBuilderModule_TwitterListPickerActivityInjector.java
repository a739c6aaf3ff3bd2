/*
 * Declares the injection subcomponent for TwitterListPickerActivity and maps its factory by class
 * key. When the activity is injected, the factory creates a subcomponent carrying
 * TwitterListPickerActivityModule and the PerActivity scope, and that subcomponent injects the
 * fields.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.TwitterListPickerActivity;
import com.nordetia.android.activities.TwitterListPickerActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_TwitterListPickerActivityInjector.TwitterListPickerActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TwitterListPickerActivityInjector {
  private ActivityBuilderModule_TwitterListPickerActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TwitterListPickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwitterListPickerActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = TwitterListPickerActivityModule.class)
  public interface TwitterListPickerActivitySubcomponent extends AndroidInjector<TwitterListPickerActivity> {
    /**
     * The subcomponent is created from the activity instance passed to create, so the module can
     * depend on that activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwitterListPickerActivity>{}
  }
}

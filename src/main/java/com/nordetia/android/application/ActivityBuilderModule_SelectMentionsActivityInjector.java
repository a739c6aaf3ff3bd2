/*
 * Lets Dagger's Android support inject SelectMentionsActivity. The activity class maps to a
 * subcomponent factory, and that subcomponent, built with SelectMentionsActivityModule, supplies
 * the activity's dependencies.
 */
package com.nordetia.android.application;

import com.nordetia.android.compose.userlist.SelectMentionsActivity;
import com.nordetia.android.compose.userlist.SelectMentionsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SelectMentionsActivityInjector.SelectMentionsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SelectMentionsActivityInjector {

  private ActivityBuilderModule_SelectMentionsActivityInjector() {}

  /**
   * Each class may appear once as a key here, and a duplicate would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectMentionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectMentionsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SelectMentionsActivityModule.class)
  public interface SelectMentionsActivitySubcomponent extends AndroidInjector<SelectMentionsActivity> {
    /**
     * Every call to create builds a separate subcomponent, so scoped objects are not shared
     * between activity instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectMentionsActivity> {}
  }
}

/*
 * Registers SavedRepliesActivity with Dagger's Android injection. A class-keyed map entry points
 * to a subcomponent factory, and the subcomponent built from SavedRepliesActivityModule injects
 * the activity.
 */
package com.nordetia.android.application;

import com.nordetia.android.savedreplies.di.SavedRepliesActivityModule;
import com.nordetia.android.savedreplies.views.SavedRepliesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here is what makes its Factory injectable into the binding below.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_SavedRepliesActivityInjector.SavedRepliesActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SavedRepliesActivityInjector {

  private ActivityBuilderModule_SavedRepliesActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SavedRepliesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedRepliesActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SavedRepliesActivityModule.class)
  public interface SavedRepliesActivitySubcomponent extends AndroidInjector<SavedRepliesActivity> {
    /**
     * Its create method takes the SavedRepliesActivity instance that is to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedRepliesActivity> {}
  }
}

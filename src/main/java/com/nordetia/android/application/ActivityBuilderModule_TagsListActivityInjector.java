/*
 * Tells Dagger how to inject TagsListActivity. The activity class keys a map entry holding this
 * subcomponent's factory, and TagsListActivityModule configures each subcomponent the factory
 * creates.
 */
package com.nordetia.android.application;

import com.nordetia.android.tagging.di.TagsListActivityModule;
import com.nordetia.android.tagging.view.TagsListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_TagsListActivityInjector.TagsListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TagsListActivityInjector {

  private ActivityBuilderModule_TagsListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TagsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TagsListActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = TagsListActivityModule.class)
  public interface TagsListActivitySubcomponent extends AndroidInjector<TagsListActivity> {
    /**
     * Each create call takes one TagsListActivity and returns a new injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TagsListActivity> {}
  }
}

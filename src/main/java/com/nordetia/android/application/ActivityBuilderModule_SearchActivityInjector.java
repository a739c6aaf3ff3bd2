/*
 * Gives Dagger's Android injection the factory for SearchActivity. The activity class is the map
 * key, and each lookup builds a subcomponent with SearchActivityModule that fills the activity's
 * fields.
 */
package com.nordetia.android.application;

import com.nordetia.android.search.SearchActivity;
import com.nordetia.android.search.di.SearchActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SearchActivityInjector {

  private ActivityBuilderModule_SearchActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Factory builder);

  /**
   * Bindings in SearchActivityModule that carry the PerActivity scope live as long as this
   * subcomponent does.
   */
  @PerActivity
  @Subcomponent(modules = SearchActivityModule.class)
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchActivity> {}
  }
}

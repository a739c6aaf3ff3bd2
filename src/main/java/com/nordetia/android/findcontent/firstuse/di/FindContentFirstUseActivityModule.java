/*
 * Wires the first-use activity's object graph. It exposes the activity under the plain Activity
 * type, registers injectors for the select-categories and customize-categories fragments, and
 * builds the pager adapter from a FragmentManager. InjectableActivityModule is included, so its
 * bindings join the same graph.
 */
package com.nordetia.android.findcontent.firstuse.di;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesFragment;
import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesFragment;
import com.nordetia.android.findcontent.firstuse.view.FindContentFirstUseActivity;
import com.nordetia.android.findcontent.firstuse.view.FirstUseViewPagerAdapter;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes = InjectableActivityModule.class)
public abstract class FindContentFirstUseActivityModule {
  /**
   * Requests for Activity receive this FindContentFirstUseActivity, held once per activity scope.
   */
  @Binds
  @PerActivity
  abstract Activity activity(FindContentFirstUseActivity activity);

  /**
   * Each injector method yields its own per-fragment subcomponent under the activity's graph.
   * Fragments can still reach activity-scoped bindings.
   */
  @ContributesAndroidInjector
  @PerFragment
  abstract SelectCategoriesFragment selectCategoriesFragmentInjector();

  @ContributesAndroidInjector
  @PerFragment
  abstract CustomizeCategoriesFragment customizeCategoriesFragmentInjector();

  /**
   * Needs a FragmentManager binding in the same graph, and the adapter is kept once per activity
   * scope.
   */
  @Provides
  @PerActivity
  static FirstUseViewPagerAdapter provideDrawerContentViewPager(FragmentManager fm) {
    return new FirstUseViewPagerAdapter(fm);
  }
}

/*
 * Registers a Dagger subcomponent that injects DateTimeListFragment. The binding below puts the
 * subcomponent's factory into a map keyed by the fragment class, which dagger.android's
 * DispatchingAndroidInjector consults when such a fragment is injected; the subcomponent then
 * applies DateTimeListFragmentModule under PerFragment scope.
 */
package com.nordetia.android.publishing.datetimepicker.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DateTimeListActivityModule_DateTimeListFragmentInjector.DateTimeListFragmentSubcomponent.class)
public abstract class DateTimeListActivityModule_DateTimeListFragmentInjector {
  private DateTimeListActivityModule_DateTimeListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DateTimeListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DateTimeListFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates its own subcomponent, so PerFragment-scoped bindings last for one
   * fragment.
   */
  @Subcomponent(
      modules = DateTimeListFragmentModule.class
  )
  @PerFragment
  public interface DateTimeListFragmentSubcomponent extends AndroidInjector<DateTimeListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DateTimeListFragment> {
    }
  }
}

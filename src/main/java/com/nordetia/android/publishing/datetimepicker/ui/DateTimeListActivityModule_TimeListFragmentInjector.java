/*
 * Registers the Dagger subcomponent that injects TimeListFragment: its factory is bound into a map
 * keyed by TimeListFragment.class, where DispatchingAndroidInjector finds it, and the subcomponent
 * applies TimeListFragmentModule with PerFragment scope.
 */
package com.nordetia.android.publishing.datetimepicker.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DateTimeListActivityModule_TimeListFragmentInjector.TimeListFragmentSubcomponent.class)
public abstract class DateTimeListActivityModule_TimeListFragmentInjector {
  private DateTimeListActivityModule_TimeListFragmentInjector() {}

  /**
   * The lookup uses the fragment's exact class, so a subclass of TimeListFragment would find no
   * entry under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(TimeListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = TimeListFragmentModule.class
  )
  @PerFragment
  public interface TimeListFragmentSubcomponent extends AndroidInjector<TimeListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeListFragment> {
    }
  }
}

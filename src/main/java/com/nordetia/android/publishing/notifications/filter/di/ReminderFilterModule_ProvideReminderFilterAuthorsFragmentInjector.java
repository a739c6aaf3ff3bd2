/*
 * Connects ReminderFilterAuthorsFragment to dagger-android by installing a PerFragment
 * subcomponent and putting its factory into a map keyed by the fragment's class. The dispatching
 * injector looks that map up when the fragment requests injection.
 */
package com.nordetia.android.publishing.notifications.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.notifications.filter.view.general.authors.ReminderFilterAuthorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReminderFilterModule_ProvideReminderFilterAuthorsFragmentInjector.ReminderFilterAuthorsFragmentSubcomponent.class)
public abstract class ReminderFilterModule_ProvideReminderFilterAuthorsFragmentInjector {
  /**
   * Private constructor: the class only carries module annotations and nested types and is never
   * instantiated.
   */
  private ReminderFilterModule_ProvideReminderFilterAuthorsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReminderFilterAuthorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderFilterAuthorsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ReminderFilterAuthorsFragmentSubcomponent extends AndroidInjector<ReminderFilterAuthorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderFilterAuthorsFragment> {}
  }
}

/*
 * Wires ReminderFilterAuthorsFragment into dagger.android injection. The module names a
 * per-fragment subcomponent and maps its factory to the fragment's class, so an injector can
 * create the subcomponent and fill in the fragment's fields.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReminderFilterModule_ProvideReminderFilterAuthorsFragmentInjector.ReminderFilterAuthorsFragmentSubcomponent.class
)
public abstract class ReminderFilterModule_ProvideReminderFilterAuthorsFragmentInjector {
  private ReminderFilterModule_ProvideReminderFilterAuthorsFragmentInjector() {
  }

  /**
   * The map entry is keyed by ReminderFilterAuthorsFragment's class, so injection finds this
   * factory only for that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(ReminderFilterAuthorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReminderFilterAuthorsFragmentSubcomponent.Factory builder);

  /**
   * Each fragment injection creates one subcomponent, so PerFragment-scoped objects are shared
   * only within that injection.
   */
  @PerFragment
  @Subcomponent
  public interface ReminderFilterAuthorsFragmentSubcomponent extends AndroidInjector<ReminderFilterAuthorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderFilterAuthorsFragment> {
    }
  }
}

/*
 * Registers a subcomponent factory for NoteDetailsFragment in the multibound map of
 * AndroidInjector factories, keyed by the fragment's class. A DispatchingAndroidInjector that
 * receives this map looks up the fragment's class and uses the factory to create a fragment-scoped
 * subcomponent that injects it.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.calendar.content.note.ui.NoteDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NoteActivityModule_NoteFragmentDetailsInjector.NoteDetailsFragmentSubcomponent.class
)
public abstract class NoteActivityModule_NoteFragmentDetailsInjector {
  /**
   * The module is never instantiated; Dagger reads only its annotations and abstract methods.
   */
  private NoteActivityModule_NoteFragmentDetailsInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NoteDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoteDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface NoteDetailsFragmentSubcomponent extends AndroidInjector<NoteDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoteDetailsFragment> {}
  }
}

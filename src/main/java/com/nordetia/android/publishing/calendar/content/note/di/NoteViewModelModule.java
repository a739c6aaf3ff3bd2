/*
 * Puts the note screen's view model into the class-keyed ViewModel map and builds the Rules object
 * used to validate note input. The limits inside Rules come from integer resources, so they can
 * change without touching this code.
 */
package com.nordetia.android.publishing.calendar.content.note.di;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.R;
import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.publishing.calendar.content.note.util.Rules;
import com.nordetia.android.publishing.calendar.content.note.viewmodel.NoteViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

@Module
public abstract class NoteViewModelModule {

    /**
     * Adds NoteViewModel to the map under its class key, so a map-backed ViewModel factory can
     * create it when asked for NoteViewModel.class.
     */
    @ViewModelKey(NoteViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindNoteViewModel(NoteViewModel noteViewModel);

    // Validation limits for the note title and description come from resources
    @Provides
    static Rules provideInputFormValidatorRules(Resources resources) {
        // First argument is the title limit, second the description limit; the provider is
        // unscoped, so each injection reads resources again and builds a new Rules.
        return new Rules(resources.getInteger(R.integer.calendar_note_title_max_character_count),
                resources.getInteger(R.integer.calendar_note_description_max_character_count));
    }
}

/*
 * Binds the selection repository interface to its implementation. It also adds the view model to
 * the class-keyed map of ViewModel bindings.
 */
package com.nordetia.android.tagging.v2.selectable.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.tagging.v2.selectable.repository.TagSelectionRepository;
import com.nordetia.android.tagging.v2.selectable.repository.TagSelectionRepositoryImpl;
import com.nordetia.android.tagging.v2.selectable.viewmodel.TagSelectionViewModelImpl;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class TagSelectionViewModelModule {

    @Binds
    abstract TagSelectionRepository bindTagSelectionRepository(TagSelectionRepositoryImpl tagsRepositoryImpl);

    /**
     * Lookups must use TagSelectionViewModelImpl as the key, not an interface, because that class
     * is the key given here.
     */
    @ViewModelKey(TagSelectionViewModelImpl.class)
    @Binds
    @IntoMap
    abstract ViewModel bindTagsViewModel(TagSelectionViewModelImpl viewModel);
}

/*
 * Adds the view-only tags view model to the ViewModel map under its own class key, so a map-backed
 * view model factory can build it. Binds the selection repository interface to its implementation,
 * so the view model's repository dependency resolves.
 */
package com.nordetia.android.tagging.v2.viewonly.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.tagging.v2.viewonly.repository.TagsViewOnlySelectionRepository;
import com.nordetia.android.tagging.v2.viewonly.repository.TagsViewOnlySelectionRepositoryImpl;
import com.nordetia.android.tagging.v2.viewonly.viewmodel.TagsViewOnlyViewModelImpl;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class TagsViewOnlyViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TagsViewOnlyViewModelImpl.class)
    abstract ViewModel bindTagsViewOnlyViewModel(TagsViewOnlyViewModelImpl tagsViewOnlyViewModel);

    /**
     * TagsViewOnlyViewModelImpl_Factory asks for the interface type, so without this binding the
     * map entry above could not be built.
     */
    @Binds
    abstract TagsViewOnlySelectionRepository bindTagsViewOnlyRepository(TagsViewOnlySelectionRepositoryImpl repository);
}

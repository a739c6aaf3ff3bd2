/*
 * Adds GroupPickerViewModel to the multibound map of ViewModel instances under the key
 * GroupPickerViewModel.class, so code holding that map can find it by class.
 */
package com.nordetia.android.grouppicker.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.grouppicker.viewmodel.GroupPickerViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class GroupPickerViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(GroupPickerViewModel.class)
    abstract ViewModel bindGroupPickerViewModel(GroupPickerViewModel groupPickerViewModel);
}

/*
 * Registers ComposeViewModel in Dagger's multibound ViewModel map under its own class key, so code
 * that looks up ViewModels by class can create it through injection.
 */
package com.nordetia.android.compose.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.compose.viewmodel.ComposeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ComposeViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ComposeViewModel.class)
    abstract ViewModel bindComposeViewModel(ComposeViewModel viewModel);
}

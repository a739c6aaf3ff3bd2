/*
 * Puts SSOViewModel into Dagger's ViewModel map under its class, so a map-backed factory can
 * create it when asked for SSOViewModel.class.
 */
package com.nordetia.android.auth.sso.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.auth.sso.viewmodel.SSOViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class SSOViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SSOViewModel.class)
    abstract ViewModel bindSSOViewModel(SSOViewModel vm);

}

/*
 * Binds ApprovalFilterViewModel into Dagger's multibound map of ViewModel providers under its
 * class key, so a factory that is given that map can create it by class.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.di

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ApprovalFilterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ApprovalFilterViewModel::class)
    abstract fun approvalFilterViewModel(viewModel: ApprovalFilterViewModel): ViewModel
}

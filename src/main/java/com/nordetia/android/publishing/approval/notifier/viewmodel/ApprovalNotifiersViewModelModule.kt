/*
 * Registers ApprovalNotifiersViewModel in Dagger's ViewModel map under its class key, so a factory
 * reading that map can build it.
 */
package com.nordetia.android.publishing.approval.notifier.viewmodel

import androidx.lifecycle.ViewModel

import com.nordetia.android.application.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ApprovalNotifiersViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ApprovalNotifiersViewModel::class)
    abstract fun bindApprovalNotifiersViewModel(approvalNotifiersViewModel: ApprovalNotifiersViewModel): ViewModel
}

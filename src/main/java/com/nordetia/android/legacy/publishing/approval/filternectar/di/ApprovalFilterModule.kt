/*
 * Registers approval-filter fragments with dagger.android: for each abstract method, Dagger
 * generates a subcomponent and injector for the fragment type it returns. Each generated
 * subcomponent carries the PerFragment scope, so a binding with that scope is shared within one
 * fragment instance and not across fragments. The module has no effect on its own; it must be
 * included in a parent component, whose bindings the fragments draw on.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.ApprovalFilterGeneralBottomSheetFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorsFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivitiesFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypesFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowsFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.ApprovalFilterStatusFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ApprovalFilterModule {

    /**
     * Dagger generates the bodies. Adding a fragment means adding one more method with both
     * annotations, and its return type must be the concrete fragment class to inject.
     */
    @ContributesAndroidInjector
    @PerFragment
    abstract fun provideApprovalFilterGeneralBottomSheetFragmentInjector(): ApprovalFilterGeneralBottomSheetFragment

    @ContributesAndroidInjector
    @PerFragment
    abstract fun provideApprovalFilterWorkflowsFragmentInjector(): ApprovalFilterWorkflowsFragment

    @ContributesAndroidInjector
    @PerFragment
    abstract fun provideApprovalFilterAuthorsFragmentInjector(): ApprovalFilterAuthorsFragment

    @ContributesAndroidInjector
    @PerFragment
    abstract fun provideApprovalFilterMessageTypesFragmentInjector(): ApprovalFilterMessageTypesFragment

    @ContributesAndroidInjector
    @PerFragment
    abstract fun provideApprovalFilterMessageActivitiesFragmentInjector(): ApprovalFilterMessageActivitiesFragment

    @ContributesAndroidInjector
    @PerFragment
    abstract fun provideApprovalFilterDigestFragmentInjector(): ApprovalFilterDigestFragment

    @ContributesAndroidInjector
    @PerFragment
    abstract fun provideApprovalFilterStatusFragmentInjector(): ApprovalFilterStatusFragment
}

/*
 * Tells dagger-android to generate one PerFragment-scoped subcomponent for each report filter
 * fragment: content types, inbox actions, message types, profiles, post types, published status,
 * sort, sources and team members. Each generated subcomponent builds one fragment's dependencies
 * when that fragment is injected. Bindings with the PerFragment scope are shared only inside that
 * one fragment instance's subcomponent. No method here is called directly; Dagger reads the
 * abstract signatures at compile time.
 */
package com.nordetia.android.legacy.reports.detail.filters.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.ReportFilterContentTypesFragment
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsFragment
import com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.ReportFilterMessageTypesFragment
import com.nordetia.android.legacy.reports.detail.filters.posttypes.view.ReportFilterPostTypesFragment
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfilesFragment
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusFragment
import com.nordetia.android.legacy.reports.detail.filters.sort.view.ReportFilterSortFragment
import com.nordetia.android.legacy.reports.detail.filters.sources.ReportFilterSourcesFragment
import com.nordetia.android.legacy.reports.detail.filters.teammembers.view.ReportFilterTeamMembersFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The deprecation covers the whole module: code that refers to it gets a compiler warning, but the
 * generated injectors still work.
 */
@Deprecated(message = "Should be replaced with Jetpack Compose.")
@Module
abstract class ReportFilterFragmentModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReportFilterContentTypesFragmentInjector(): ReportFilterContentTypesFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReportFilterInboxActionsFragmentInjector(): ReportFilterInboxActionsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReportFilterMessageTypesFragmentInjector(): ReportFilterMessageTypesFragment

    /**
     * Dagger binds by the return type, ReportFilterProfilesFragment; the method name plays no part
     * in lookup.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReportFilterNetworkProfilesFragmentInjector(): ReportFilterProfilesFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReportFilterPostTypesFragmentInjector(): ReportFilterPostTypesFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReportFilterPublishedStatusFragmentInjector(): ReportFilterPublishedStatusFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReportFilterSortFragmentInjector(): ReportFilterSortFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReportFilterSourcesFragmentInjector(): ReportFilterSourcesFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReportFilterTeamMembersFragmentInjector(): ReportFilterTeamMembersFragment
}

/*
 * Dagger module for the report detail screen. It maps the generic Activity type onto
 * ReportDetailActivity and supplies two list adapters. It also pulls in the activity,
 * filter-fragment and tags-fragment modules, so their bindings join the same graph.
 */
package com.nordetia.android.reports.detail.di;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.reports.detail.filters.di.ReportFilterFragmentModule;
import com.nordetia.android.reports.detail.view.ReportDetailActivity;
import com.nordetia.android.tagging.v2.common.di.TagsFragmentModule;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;

import dagger.Binds;
import dagger.Provides;

@dagger.Module(includes = {
        InjectableActivityModule.class,
        ReportFilterFragmentModule.class,
        TagsFragmentModule.class
})

public abstract class ReportDetailActivityModule {

    // Any dependency that asks for a plain Activity gets the ReportDetailActivity instance, held
    // once per activity scope.
    @Binds
    @PerActivity
    abstract Activity activity(ReportDetailActivity reportDetailActivity);

    @PerActivity
    @Provides
    static ArrayAdapter<String> provideDateActivityRangeAdapter(ReportDetailActivity activity) {
        // The adapter starts empty with the platform's dropdown item layout. Callers must add the
        // strings themselves, and it is shared within the activity scope.
        return new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item);
    }

    // This method has no scope annotation, so each injection point receives its own new, empty
    // GroupAdapter.
    @Provides
    static GroupAdapter<GroupieViewHolder> provideAdapter() {
        return new GroupAdapter<>();
    }
}

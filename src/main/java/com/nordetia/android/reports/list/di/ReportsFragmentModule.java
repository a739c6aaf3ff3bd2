/*
 * Supplies what a report-list fragment needs to set up its RecyclerView: a horizontal layout
 * manager, a Groupie adapter, a list divider decoration, and the binding of the Groupie item use
 * case. The layout manager and the decorator are @PerFragment-scoped, so one instance is shared
 * within that scope. The adapter is unscoped, so every injection point gets a new one.
 */
package com.nordetia.android.reports.list.di;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reports.list.view.usecases.groupie.ReportListGroupieItemUseCase;
import com.nordetia.android.reports.list.view.usecases.groupie.ReportListGroupieItemUseCaseImpl;
import com.nordetia.babylon.components.view.list.ListDividerItemDecorator;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ReportsFragmentModule {
    @PerFragment
    @Provides
    static RecyclerView.LayoutManager provideCarouselLayoutManager(Context context) {
        // The third argument, false, means items are laid out in normal order, not reversed.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * No scope annotation, so each request builds a separate adapter.
     */
    @Provides
    static GroupAdapter<GroupieViewHolder> provideAdapter() {
        return new GroupAdapter<>();
    }

    /**
     * Scoped like the layout manager, so every list in one fragment scope shares a single
     * decorator.
     */
    @PerFragment
    @Provides
    static ListDividerItemDecorator provideListDividerItemDecorator(Context context) {
        return new ListDividerItemDecorator(context);
    }

    @Binds
    abstract ReportListGroupieItemUseCase bindGroupieItemUseCase(ReportListGroupieItemUseCaseImpl useCase);
}

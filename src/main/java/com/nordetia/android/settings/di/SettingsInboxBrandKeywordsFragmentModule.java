/*
 * Builds the objects behind the brand-keyword settings list in InboxBrandKeywordsSettingsFragment:
 * a diff callback, an IntervalHelper, and two interval dropdown adapters. It then combines them
 * into a BrandKeywordsAdapter. Two qualifiers keep the Twitter and Instagram dropdown adapters
 * apart, since both share the type ArrayAdapter<String>. Everything except the diff callback
 * depends on the fragment's context, so the fragment must be attached when these are provided.
 */
package com.nordetia.android.settings.di;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.R;
import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.IntervalHelper;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordDiffUtil;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordViewData;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordsAdapter;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.InboxBrandKeywordsSettingsFragment;

import dagger.Provides;

import javax.inject.Qualifier;

@dagger.Module(includes = InjectableSupportFragmentModule.class)
public abstract class SettingsInboxBrandKeywordsFragmentModule {

    /**
     * Needs no inputs and returns a new BrandKeywordDiffUtil on each call.
     */
    @Provides
    static DiffUtil.ItemCallback<BrandKeywordViewData> provideDiffUtilCallback() {
        return new BrandKeywordDiffUtil();
    }

    @Provides
    static IntervalHelper provideIntervalHelper(InboxBrandKeywordsSettingsFragment fragment) {
        // requireContext() throws IllegalStateException if the fragment is detached.
        return new IntervalHelper(fragment.requireContext());
    }

    /**
     * Without these qualifiers, Dagger would see two unqualified ArrayAdapter<String> bindings and
     * report a duplicate binding.
     */
    @Qualifier
    @interface TwitterBrandKeywordsAdapter {}

    @Qualifier
    @interface InstagramKeywordsAdapter {}

    /**
     * Lists seven options in display order: off, 5 minutes, 15 minutes, 1 hour, 4 hours, twice
     * daily, daily. A selection's position is its index in this order, so position 2 is 15
     * minutes.
     */
    @Provides
    @TwitterBrandKeywordsAdapter
    static ArrayAdapter<String> provideTwitterBrandKeywordsAdapter(InboxBrandKeywordsSettingsFragment fragment) {
        Context context = fragment.requireContext();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item);

        // The off entry is added first, so it sits at position 0.
        adapter.add(context.getString(R.string.off));
        adapter.add(context.getString(R.string.time_interval_minutes, 5));
        adapter.add(context.getString(R.string.time_interval_minutes, 15));
        adapter.add(context.getString(R.string.time_interval_hour));
        adapter.add(context.getString(R.string.time_interval_hours, 4));
        adapter.add(context.getString(R.string.time_interval_twice_daily));
        adapter.add(context.getString(R.string.time_interval_daily));

        return adapter;
    }

    @Provides
    @InstagramKeywordsAdapter
    static ArrayAdapter<String> provideInstagramKeywordsAdapter(InboxBrandKeywordsSettingsFragment fragment) {
        Context context = fragment.requireContext();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item);

        adapter.add(context.getString(R.string.off));
        adapter.add(context.getString(R.string.time_interval_minutes, 15));
        adapter.add(context.getString(R.string.time_interval_hour));
        adapter.add(context.getString(R.string.time_interval_hours, 4));
        adapter.add(context.getString(R.string.time_interval_twice_daily));
        adapter.add(context.getString(R.string.time_interval_daily));

        return adapter;
    }

    /**
     * The qualifier on each ArrayAdapter parameter decides which option list reaches which
     * constructor slot. Swapping them would swap the lists. LayoutInflater is not provided in this
     * module, so it must come from the included module or the parent graph.
     */
    @Provides
    static BrandKeywordsAdapter provideAdapter(InboxBrandKeywordsSettingsFragment fragment, LayoutInflater inflater, IntervalHelper intervalHelper,
                                               @TwitterBrandKeywordsAdapter ArrayAdapter<String> twitterKeywordAdapter,
                                               @InstagramKeywordsAdapter ArrayAdapter<String> instagramKeywordAdapter,
                                               DiffUtil.ItemCallback<BrandKeywordViewData> diffCallback) {
        return new BrandKeywordsAdapter(fragment.requireContext(), inflater, intervalHelper, twitterKeywordAdapter, instagramKeywordAdapter, diffCallback);
    }
}

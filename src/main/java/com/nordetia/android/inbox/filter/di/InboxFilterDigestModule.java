/*
 * Binds the filter digest list: a fresh item callback, and an adapter built from that callback
 * plus Resources and a LayoutInflater.
 */
package com.nordetia.android.inbox.filter.di;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.inbox.filter.view.digest.recyclerview.InboxFilterDigestAdapter;
import com.nordetia.android.inbox.filter.view.digest.recyclerview.InboxFilterDigestItemCallback;

import dagger.Module;
import dagger.Provides;

/**
 * Resources and LayoutInflater for the adapter are not provided in this class. They must come from
 * the included module or from another module of the same component, or the graph cannot be built.
 */
@Module(includes = {InjectableSupportFragmentModule.class})
public abstract class InboxFilterDigestModule {

    @Provides
    static InboxFilterDigestItemCallback provideInboxFilterItemCallback() {
        return new InboxFilterDigestItemCallback();
    }

    @Provides
    static InboxFilterDigestAdapter provideInboxDigestFilterAdapter(
        InboxFilterDigestItemCallback itemCallback,
        Resources resources,
        LayoutInflater layoutInflater
    ) {
        return new InboxFilterDigestAdapter(itemCallback, resources, layoutInflater);
    }
}

/*
 * Dagger module that supplies the InboxMessageAdapter for the keyword rollup fragment. Through
 * includes, it also brings in every binding of InjectableSupportFragmentModule.
 */
package com.nordetia.android.keywordrollup;

import android.view.LayoutInflater;

import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.feeds.InlineActionEventEmitter;
import com.nordetia.android.inbox.views.InboxMessageAdapter;
import com.nordetia.android.util.TextFormatter;

import dagger.Provides;

@dagger.Module(includes = InjectableSupportFragmentModule.class)
public abstract class KeywordRollupFragmentModule {

    /**
     * Builds a new adapter on each call from the injected inflater, text formatter and inline
     * action emitter.
     */
    @Provides
    public static InboxMessageAdapter provideInboxMessageAdapter(LayoutInflater inflater, TextFormatter textFormatter,
                                                                 InlineActionEventEmitter inlineActionEventEmitter) {
        return new InboxMessageAdapter(inflater, textFormatter, inlineActionEventEmitter);
    }
}

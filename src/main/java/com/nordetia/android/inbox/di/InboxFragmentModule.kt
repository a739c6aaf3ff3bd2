/*
 * Dagger module for the inbox fragment that builds the message adapter from the layout inflater,
 * text formatter and inline-action emitter in the object graph.
 */
package com.nordetia.android.inbox.di

import android.view.LayoutInflater
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.feeds.InlineActionEventEmitter
import com.nordetia.android.inbox.views.InboxMessageAdapter
import com.nordetia.android.util.TextFormatter
import dagger.Module
import dagger.Provides

@Module(
    includes = [InjectableSupportFragmentModule::class]
)
abstract class InboxFragmentModule {

    companion object {
        @Provides
        fun provideInboxMessageAdapter(
            layoutInflater: LayoutInflater,
            textFormatter: TextFormatter,
            emitter: InlineActionEventEmitter
        ): InboxMessageAdapter {
            // No scope annotation is present, so each injection site gets a new adapter.
            return InboxMessageAdapter(layoutInflater, textFormatter, emitter)
        }
    }
}

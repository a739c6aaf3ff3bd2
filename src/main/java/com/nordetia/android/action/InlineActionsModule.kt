/*
 * Supplies the two inline action event streams as app-wide singletons. Each qualifier-tagged
 * Subject is a PublishSubject, and each emitter wraps the matching subject. Code that emits
 * through an emitter and code that injects the qualified subject therefore share one stream.
 */
package com.nordetia.android.action

import com.nordetia.android.feeds.InlineActionEventEmitter

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Qualifier
import javax.inject.Singleton

@Module
class InlineActionsModule {

    /**
     * A PublishSubject replays nothing: subscribers get only events emitted after they subscribe.
     */
    @InlineActionsSubject
    @Provides
    @Singleton
    fun provideInlineActionsSubject(): Subject<InlineActionEvent> =
        PublishSubject.create<InlineActionEvent>()

    @InboxDataSubject
    @Provides
    @Singleton
    fun provideInboxDataSubject(): Subject<InboxMessageDataEvent> =
        PublishSubject.create<InboxMessageDataEvent>()

    @Provides
    @Singleton
    fun provideInlineActionsEmitter(
        @InlineActionsSubject subject: Subject<InlineActionEvent>
    ): InlineActionEventEmitter {
        return InlineActionEventEmitter(subject)
    }

    @Provides
    @Singleton
    fun provideInboxDataEmitter(
        @InboxDataSubject subject: Subject<InboxMessageDataEvent>
    ): InboxMessageDataActionEmitter {
        return InboxMessageDataActionEmitter(subject)
    }

    @Qualifier annotation class InlineActionsSubject

    @Qualifier annotation class InboxDataSubject
}

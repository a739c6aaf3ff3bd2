/*
 * Dagger module that creates one PublishSubject for inline action events and one for inbox message
 * data events. Each is a singleton, and each emitter is built around the subject with its
 * qualifier, so within the component every user of an emitter shares one stream. A PublishSubject
 * passes on only the events emitted after a subscriber attaches.
 */
package com.nordetia.android.legacy.action

import com.nordetia.android.legacy.inbox.InlineActionEventEmitter

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention.RUNTIME

@Module
class InlineActionsModule {

    /**
     * Qualifiers that tell the injection sites which of the two subjects to use.
     */
    @Qualifier
    @Retention(RUNTIME)
    annotation class InlineActionsSubject
    @Qualifier
    @Retention(RUNTIME)
    annotation class InboxDataSubject

    @Provides
    @InlineActionsSubject
    @Singleton
    fun provideInlineActionsSubject(): Subject<InlineActionEvent> {
        // Earlier events are not replayed, so subscribers must attach before actions are emitted.
        return PublishSubject.create()
    }

    @Provides
    @InboxDataSubject
    @Singleton
    fun provideInboxDataSubject(): Subject<InboxMessageDataEvent> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideInlineActionsEmitter(@InlineActionsSubject subject: Subject<InlineActionEvent>)
            : InlineActionEventEmitter {
        return InlineActionEventEmitter(subject)
    }

    @Provides
    @Singleton
    fun provideInboxDataEmitter(@InboxDataSubject subject: Subject<InboxMessageDataEvent>)
            : InboxMessageDataActionEmitter {
        return InboxMessageDataActionEmitter(subject)
    }
}

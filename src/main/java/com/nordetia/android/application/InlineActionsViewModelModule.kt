/*
 * Supplies the objects behind inline actions. A singleton InlineActionRepository wraps the
 * ActionCommandFactory. The UI handler is assembled from that repository plus an event subject,
 * schedulers, analytics and several helpers. The providers sit in a companion object marked as a
 * module, and JvmStatic lets Dagger call them without an instance of the abstract outer class.
 */
package com.nordetia.android.application

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.action.InboxMessageDataActionEmitter
import com.nordetia.android.action.InlineActionEvent
import com.nordetia.android.action.InlineActionEventUIHandler
import com.nordetia.android.action.InlineActionRepository
import com.nordetia.android.action.InlineActionsModule
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.api.commands.ActionCommand
import com.nordetia.android.api.commands.factories.ActionCommandFactory
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.inbox.util.InboxBulkPopupHelper
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.regram.util.RegramUtil
import com.nordetia.android.rx.SproutDisposableManager
import dagger.Provides
import dagger.Module
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
abstract class InlineActionsViewModelModule {
    @Module
    companion object {
        /**
         * Unscoped, so every injection point gets a separate SingleLiveEvent, and two consumers
         * will not share events through this binding.
         */
        @Provides
        @JvmStatic
        internal fun provideInlineActionEventLiveData(): SingleLiveEvent<InlineActionEvent> =
                SingleLiveEvent()

        /**
         * Singleton keeps one repository per owning component, so every UI handler built below
         * shares the same instance; the scope must match the component that installs this module.
         */
        @Provides
        @JvmStatic
        @Singleton
        internal fun provideInlineActionRepository(actionCommandFactory: ActionCommandFactory): InlineActionRepository {
            return InlineActionRepository(actionCommandFactory)
        }

        /**
         * Builds an ActionCommand typed as Any and exposes it with a star projection, so only
         * requests for ActionCommand<*> are satisfied here.
         */
        @Provides
        @JvmStatic
        internal fun provideActionCommand(
            okHttpClient: OkHttpClient,
            objectMapper: ObjectMapper,
            authRepository: AuthRepository
        ): ActionCommand<*> {
            return ActionCommand<Any>(okHttpClient, objectMapper, authRepository)
        }

        /**
         * Qualifiers choose among bindings of the same type: the subject comes from
         * InlineActionsModule, and the two schedulers come from RxModule as the IO and main-thread
         * variants. Unscoped, so each request builds a new handler around the shared repository.
         */
        @Provides
        @JvmStatic
        internal fun provideInlineActionEventHandler(
            @InlineActionsModule.InlineActionsSubject subject: Subject<InlineActionEvent>,
            globalDataRepository: GlobalDataRepository,
            disposableManager: SproutDisposableManager,
            inlineActionRepository: InlineActionRepository,
            imageLoaderFactory: ImageLoaderFactory,
            @RxModule.IOScheduler ioScheduler: Scheduler,
            @RxModule.MainThreadScheduler mainThreadScheduler: Scheduler,
            analyticsProvider: Analytics.AnalyticsProvider,
            inboxMessageDataActionEmitter: InboxMessageDataActionEmitter,
            inboxBulkPopupHelper: InboxBulkPopupHelper,
            regramUtil: RegramUtil,
            publishingManager: PublishingManager
        ): InlineActionEventUIHandler {
            // Arguments are positional; ioScheduler and mainThreadScheduler share the type
            // Scheduler, so swapping them would still compile but would run work on the wrong
            // threads.
            return InlineActionEventUIHandler(
                    subject,
                    globalDataRepository,
                    disposableManager,
                    inlineActionRepository,
                    imageLoaderFactory,
                    ioScheduler,
                    mainThreadScheduler,
                    analyticsProvider,
                    inboxMessageDataActionEmitter,
                    inboxBulkPopupHelper,
                    regramUtil,
                    publishingManager)
        }
    }
}

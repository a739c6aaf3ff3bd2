/*
 * Supplies the objects behind inline message actions: a fresh SingleLiveEvent for action events,
 * and an ActionCommand built from the HTTP client, JSON mapper and auth repository. It also builds
 * a singleton InlineActionRepository from the command factory, and an InlineActionEventUIHandler
 * assembled from repositories, schedulers, analytics, and inbox and publishing helpers. All
 * providers sit in a companion object, so Dagger calls them without creating the module.
 */
package com.nordetia.android.core.application

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.action.InlineActionEventUIHandler
import com.nordetia.android.legacy.action.InlineActionRepository
import com.nordetia.android.legacy.action.InlineActionsModule
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.api.commands.factories.ActionCommandFactory
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.inbox.util.InboxBulkPopupHelper
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.regram.util.RegramUtil
import com.nordetia.android.legacy.rx.SproutDisposableManager
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal abstract class InlineActionsViewModelModule {

    @Suppress("UNUSED")
    @Module
    companion object {
        @JvmStatic
        @Provides
        internal fun provideInlineActionEventLiveData() = SingleLiveEvent<InlineActionEvent>()

        @JvmStatic
        @Provides
        internal fun provideActionCommand(
            okHttpClient: OkHttpClient,
            objectMapper: ObjectMapper,
            authRepository: AuthRepository
        ): ActionCommand<*> = ActionCommand(okHttpClient, objectMapper, authRepository)

        @JvmStatic
        @Provides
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
            // All arguments except publishingManager are passed by position, so they must stay in
            // the constructor's parameter order.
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
                    publishingManager = publishingManager
            )
        }

        @Provides
        @JvmStatic
        @Singleton
        internal fun provideInlineActionRepository(
                actionCommandFactory: ActionCommandFactory
        ): InlineActionRepository = InlineActionRepository(actionCommandFactory)
    }
}

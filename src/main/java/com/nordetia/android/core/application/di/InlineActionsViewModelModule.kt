/*
 * Dagger module that builds the objects behind inline actions: a one-shot LiveData for action
 * events, an HTTP action command and the UI handler that reacts to events on an Rx subject.
 * Because it is a Kotlin object with @JvmStatic providers, Dagger calls its factories without
 * creating a module instance. @JvmSuppressWildcards keeps generic parameter types such as
 * Subject<InlineActionEvent> free of Java wildcards so that they match the keys of their bindings.
 */
package com.nordetia.android.core.application.di

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.core.inlineActions.data.InlineActionRepository
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.action.InlineActionEventUIHandler
import com.nordetia.android.legacy.action.InlineActionsModule
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.regram.util.RegramUtil
import com.nordetia.android.legacy.rx.SproutDisposableManager

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.subjects.Subject

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

@Module
@JvmSuppressWildcards
internal object InlineActionsViewModelModule {

    /**
     * Unscoped, so each injection site gets its own SingleLiveEvent rather than a shared one.
     */
    @JvmStatic
    @Provides
    internal fun provideInlineActionEventLiveData(): SingleLiveEvent<InlineActionEvent> = SingleLiveEvent()

    /**
     * Built as ActionCommand<Any> but bound under the star-projected type, so injection sites must
     * request ActionCommand<*>.
     */
    @JvmStatic
    @Provides
    internal fun provideActionCommand(
        okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper,
        authRepository: AuthRepository
    ): ActionCommand<*> = ActionCommand<Any>(
        okHttpClient,
        objectMapper,
        authRepository
    )

    /**
     * The two Scheduler parameters differ only by their RxModule qualifiers and are passed
     * positionally; swapping the IO and main-thread arguments would still compile, so keep the
     * argument order matching the constructor.
     */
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
        regramUtil: RegramUtil,
        publishingManager: PublishingManager,
        funHouseUseCase: FunHouseUseCase
    ): InlineActionEventUIHandler = InlineActionEventUIHandler(
        subject,
        globalDataRepository,
        disposableManager,
        inlineActionRepository,
        imageLoaderFactory,
        ioScheduler,
        mainThreadScheduler,
        analyticsProvider,
        inboxMessageDataActionEmitter,
        regramUtil,
        publishingManager,
        funHouseUseCase
    )

}

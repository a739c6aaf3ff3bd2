/*
 * Fans each analytics call out to every provider in the list, so the app can log through one
 * Analytics.AnalyticsProvider. Calls reach providers in list order, and an empty list turns every
 * call into a no-op.
 */
package com.nordetia.android.analytics

import android.content.Context
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxConfig

/**
 * The provider list is fixed at construction. If one provider throws, the call stops before later
 * providers in the list see it.
 */
class AnalyticsManager(private val providers: List<Analytics.AnalyticsProvider>) : Analytics.AnalyticsProvider {
    override fun log(event: Event) = providers.forEach { it.log(event) }

    override fun logModalShown() = providers.forEach { it.logModalShown() }

    override fun logInboxOpened(source: String, configuration: String) = providers.forEach { it.logInboxOpened(source, configuration) }

    override fun logTasksOpened() = providers.forEach { it.logTasksOpened() }

    override fun logCalendarOpened() = providers.forEach { it.logCalendarOpened() }

    override fun logQueueOpened() = providers.forEach { it.logQueueOpened() }

    override fun logDraftsOpened() = providers.forEach { it.logDraftsOpened() }

    override fun logSentOpened() = providers.forEach { it.logSentOpened() }

    override fun logApprovalOpened() = providers.forEach { it.logApprovalOpened() }

    override fun logNotificationsOpened() = providers.forEach { it.logNotificationsOpened() }

    override fun logAppShortcutScheduled() = providers.forEach { it.logAppShortcutScheduled() }

    override fun logMessageApprovalDetailOpened() = providers.forEach { it.logMessageApprovalDetailOpened() }

    /**
     * Providers are initialised in list order with the same id and context.
     */
    override fun init(id: String?, context: Context?) = providers.forEach { it.init(id, context) }

    override fun logAppShortcutInbox() = providers.forEach { it.logAppShortcutInbox() }

    override fun logAppShortcutFeeds() = providers.forEach { it.logAppShortcutFeeds() }

    override fun logAppShortcutSendNow() = providers.forEach { it.logAppShortcutSendNow() }

    override fun logUploadEvent(event: Event?) = providers.forEach { it.logUploadEvent(event) }

    override fun logInboxFilter(config: InboxConfig?, group: Group?) = providers.forEach { it.logInboxFilter(config, group) }
}

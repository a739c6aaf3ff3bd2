/*
 * Fans each analytics call out to a list of providers, so callers deal with a single provider.
 */
package com.nordetia.android.core.analytics

import android.content.Context
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO

/**
 * Hands every call to each provider in list order.
 */
class AnalyticsManager(private val providers: List<Analytics.AnalyticsProvider>) : Analytics.AnalyticsProvider {
    /**
     * Calls are not guarded: if one provider throws, the later ones are skipped for that call and
     * the exception reaches the caller. With an empty list every call does nothing.
     */
    override fun init(user: UserDTO?, group: GroupDTO, context: Context) = providers.forEach { it.init(user, group, context) }

    /**
     * A null event is passed on as is, and each provider decides what to do with it.
     */
    override fun log(event: Event?) = providers.forEach { it.log(event) }

    override fun logUploadEvent(event: Event?) = providers.forEach { it.logUploadEvent(event) }

    override fun trackLocal(event: Analytics.LocalEvent) = providers.forEach { it.trackLocal(event) }

    override fun trackSection(section: String, properties: Map<String, Any>) =
        providers.forEach { it.trackSection(section, properties) }

    override fun logFullStorySessionURL(sessionUrl: String) = providers.forEach { it.logFullStorySessionURL(sessionUrl) }

    override fun unRegisterFullStorySessionURL() = providers.forEach { it.unRegisterFullStorySessionURL() }
}

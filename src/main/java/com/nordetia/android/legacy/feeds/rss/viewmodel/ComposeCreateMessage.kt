/*
 * Wraps given text in a publishing create-message event, which the RSS view model builds and
 * dispatches on compose.
 */
package com.nordetia.android.legacy.feeds.rss.viewmodel

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

internal class ComposeCreateMessage(override val text: String, publishingManager: PublishingManager) : UIEvent.CreateMessage(publishingManager)

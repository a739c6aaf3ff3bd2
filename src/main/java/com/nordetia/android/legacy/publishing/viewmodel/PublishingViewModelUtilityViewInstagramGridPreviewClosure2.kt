package com.nordetia.android.legacy.publishing.viewmodel

import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

import org.joda.time.DateTime

/**
 * View instagram grid preview event
 */
class PublishingViewModelUtilityViewInstagramGridPreviewClosure2 internal constructor(
    network: Network,
    time: DateTime
) : UIEvent.ViewInstagramGridPreview(network, time)

package com.nordetia.android.notificationcenter.ui.collaboration.recyclerview

import com.nordetia.android.notificationcenter.ui.collaboration.CollaborationNotificationViewState

// Change payload carrying the new view state for a partial rebind
class CollaborationViewStateChangePayload(
    val viewState: CollaborationNotificationViewState
)

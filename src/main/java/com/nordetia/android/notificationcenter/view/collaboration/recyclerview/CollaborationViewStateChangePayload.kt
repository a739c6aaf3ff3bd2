/*
 * Wraps the new view state so the adapter can rebind a changed row from the payload.
 */
package com.nordetia.android.notificationcenter.view.collaboration.recyclerview

import com.nordetia.android.notificationcenter.view.collaboration.CollaborationNotificationViewState

class CollaborationViewStateChangePayload(val viewState: CollaborationNotificationViewState)

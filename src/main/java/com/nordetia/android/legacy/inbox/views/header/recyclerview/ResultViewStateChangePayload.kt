/*
 * Wraps the new view state so that a row can be rebound partially.
 */
package com.nordetia.android.legacy.inbox.views.header.recyclerview

import com.nordetia.android.legacy.inbox.views.header.ResultViewState

data class ResultViewStateChangePayload(val viewState: ResultViewState)

/*
 * Carries a replacement ResultViewState so a row can be rebound from a payload.
 */
package com.nordetia.android.inbox.views.header.recyclerview

import com.nordetia.android.inbox.views.header.ResultViewState

data class ResultViewStateChangePayload(val viewState: ResultViewState)

/*
 * Builds a "Post Activity" analytics event whose properties always hold the sent-detail screen
 * name and the given action.
 */
package com.nordetia.android.legacy.publishing.sent.analytics

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

class PostActivityEvent(action: String) : Event("Post Activity", JSONObject()) {
    init {
        properties.put(PARAM_SCREEN_NAME, SENT_DETAIL)
        properties.put(PARAM_ACTION, action)
    }
}

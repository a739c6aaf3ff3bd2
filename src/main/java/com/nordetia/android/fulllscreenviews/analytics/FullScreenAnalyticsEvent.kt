/*
 * Builds a "Share" analytics event, adding Type, Section and Method properties only for the flags
 * passed as true.
 */
package com.nordetia.android.fulllscreenviews.analytics

import com.nordetia.android.analytics.Event

import org.json.JSONObject

class FullScreenAnalyticsEvent(name: String = EVENT_NAME,
                               properties: JSONObject = JSONObject(),
                               typeImage: Boolean = false,
                               sectionImageViewer: Boolean = false,
                               methodSavedToDevice: Boolean = false) :
        Event(name, properties) {

    companion object {
        private const val EVENT_NAME: String = "Share"

        private const val VALUE_IMAGE: String = "Image"
        private const val VALUE_VIDEO: String = "Video"
        private const val VALUE_OTHER: String = "Other"

        private const val VALUE_IMAGE_VIEWER: String = "Image Viewer"

        private const val VALUE_SAVED_TO_DEVICE: String = "Saved to Device"
    }

    init {
        // A false flag leaves its key out of the JSON rather than storing false. For example,
        // typeImage=true with the other flags false yields only {"Type":"Image"}, on top of
        // whatever the caller's properties already held.
        if (typeImage) properties.put("Type", VALUE_IMAGE)
        if (sectionImageViewer) properties.put("Section", VALUE_IMAGE_VIEWER)
        if (methodSavedToDevice) properties.put("Method", VALUE_SAVED_TO_DEVICE)
    }

}

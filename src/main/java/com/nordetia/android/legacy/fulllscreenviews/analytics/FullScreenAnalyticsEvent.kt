/*
 * Builds an analytics event, named "Share" unless another name is passed, whose JSON properties
 * are filled in from three boolean flags.
 */
package com.nordetia.android.legacy.fulllscreenviews.analytics

import com.nordetia.android.core.analytics.Event

import org.json.JSONObject

class FullScreenAnalyticsEvent(
    name: String = EVENT_NAME,
    properties: JSONObject = JSONObject(),
    typeImage: Boolean = false,
    sectionImageViewer: Boolean = false,
    methodSavedToDevice: Boolean = false
) : Event(name, properties) {
    companion object {
        private const val EVENT_NAME = "Share"
        private const val VALUE_IMAGE_VIEWER = "Image Viewer"
        private const val VALUE_SAVED_TO_DEVICE = "Saved to Device"
        private const val VALUE_IMAGE = "Image"
        private const val VALUE_VIDEO = "Video"
        private const val VALUE_OTHER = "Other"
    }

    /**
     * Each true flag adds one fixed key to the given properties object and a false flag adds
     * nothing, so with all three true the event carries Type=Image, Section=Image Viewer and
     * Method=Saved to Device.
     */
    init {
        if (typeImage) properties.put("Type", VALUE_IMAGE)
        if (sectionImageViewer) properties.put("Section", VALUE_IMAGE_VIEWER)
        if (methodSavedToDevice) properties.put("Method", VALUE_SAVED_TO_DEVICE)
    }
}

/*
 * Defines the analytics events for saved replies. They all share one event name and differ only in
 * the Action property. The init block runs for every subclass and writes Action, plus fixed
 * Section and Type values, into the properties object passed to Event.
 */
package com.nordetia.android.savedreplies.analytics

import com.nordetia.android.analytics.Event
import org.json.JSONObject

sealed class SavedRepliesEvent(
    name: String = EVENT_NAME,
    properties: JSONObject = JSONObject(),
    status: String
) : Event(name, properties) {

    class OpenedEvent : SavedRepliesEvent(status = OPENED)
    class SearchedByEvent : SavedRepliesEvent(status = SEARCHED_BY_NAME)

    class FilteredByTagsEvent : SavedRepliesEvent(status = FILTERED_BY_TAGS)
    class ReplyInsertedEvent : SavedRepliesEvent(status = REPLY_INSERTED)

    init {
        properties.put(ACTION_NAME, status)
        properties.put(SECTION_NAME, "Reply")
        properties.put(TYPE_NAME, "Text")
    }
}

private const val EVENT_NAME = "Asset Library"
private const val ACTION_NAME = "Action"
private const val SECTION_NAME = "Section"
private const val TYPE_NAME = "Type"

private const val OPENED = "Show Asset List"
private const val REPLY_INSERTED = "Use Asset"
private const val SEARCHED_BY_NAME = "Search Assets"
private const val FILTERED_BY_TAGS = "Select Tag"

/*
 * Builds analytics events for the text asset library under the shared name "Asset Library". Each
 * subclass supplies only an action label and a TextAssetContext. The base class's init block then
 * writes Action, Section and Type into the properties object, and it does this after the Event
 * superclass constructor has already received that object.
 */
package com.nordetia.android.legacy.assetlibrarytext.analytics

import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.api.constants.TextAssetContext
import org.json.JSONObject

private const val EVENT_NAME = "Asset Library"
private const val TYPE_NAME = "Type"
private const val ACTION_NAME = "Action"
private const val SECTION_NAME = "Section"
private const val TEXT = "Text"
private const val REPLY = "Reply"
private const val FIRST_COMMENT = "First Comment"
private const val OPENED = "Show Asset List"
private const val SEARCHED_BY_NAME = "Search Assets"
private const val FILTERED_BY_TAGS = "Select Tag"
private const val USE_ASSET = "Use Asset"

internal sealed class AssetLibraryTextEvent(
        name: String = EVENT_NAME,
        properties: JSONObject = JSONObject(),
        status: String,
        textAssetContext: TextAssetContext
) : Event(name, properties) {
    init {
        properties.put(ACTION_NAME, status)
        // Only REPLIES maps to the "Reply" section, and every other context becomes "First
        // Comment". For example, OpenedEvent(REPLIES) yields Action "Show Asset List", Section
        // "Reply" and Type "Text".
        if (textAssetContext == TextAssetContext.REPLIES) {
            properties.put(SECTION_NAME, REPLY)
        } else {
            properties.put(SECTION_NAME, FIRST_COMMENT)
        }
        properties.put(TYPE_NAME, TEXT)
    }

    class OpenedEvent(textAssetContext: TextAssetContext) : AssetLibraryTextEvent(
            status = OPENED, textAssetContext = textAssetContext)

    class SearchedByEvent(textAssetContext: TextAssetContext) : AssetLibraryTextEvent(
            status = SEARCHED_BY_NAME, textAssetContext = textAssetContext)

    class FilteredByTagsEvent(textAssetContext: TextAssetContext) : AssetLibraryTextEvent(
            status = FILTERED_BY_TAGS, textAssetContext = textAssetContext)

    class ReplyInsertedEvent(textAssetContext: TextAssetContext) : AssetLibraryTextEvent(
            status = USE_ASSET, textAssetContext = textAssetContext)
}

/*
 * Defines the analytics events for the content-finding screens and actions. Each event is a
 * subclass of the core Event and carries an event name and a JSONObject of properties. Screen
 * views all use the "Screen View" name and differ by their Name, Section and Source properties.
 * Actions all use the "Find Content" name and differ by their Action property. Every subclass
 * fills in its properties in an init block, which writes into the same object the base Event was
 * given.
 */
package com.nordetia.android.legacy.findcontent.analytics

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

/**
 * Screen-name values stored under the Name key. ScreenView.List, SubList and Detail each use one
 * of them.
 */
private const val PARAM_VALUE_CONTENT_LIST = "Content List"
private const val PARAM_VALUE_CONTENT_SUB_LIST = "Content Subcategory List"
private const val PARAM_VALUE_CONTENT_DETAIL = "Content Detail"

private const val EVENT_NAME_FIND_CONTENT = "Find Content"

/**
 * These aliases reuse the base Event's key strings, so the keys here always match whatever Event
 * defines.
 */
private const val PARAM_NAME_NAME = Event.PARAM_KEY_NAME
private const val PARAM_NAME_SECTION = Event.PARAM_KEY_SECTION
private const val PARAM_NAME_ACTION = Event.PARAM_KEY_ACTION

/**
 * Action values written under the Action key. Each one is used by exactly one Action subclass.
 */
private const val PARAM_VALUE_ACTION_SEND_TO_BAMBU = "Send to Bambu"
private const val PARAM_VALUE_ACTION_SEND_TO_COMPOSE = "Send to Compose"
private const val PARAM_VALUE_ACTION_REPORT = "Report"
private const val PARAM_VALUE_ACTION_SCHEDULE = "Schedule"
private const val PARAM_VALUE_ACTION_SHARE = "Share"
private const val PARAM_VALUE_ACTION_VIEW_MORE = "View More"
private const val PARAM_VALUE_ACTION_HIDE = "Hide"
private const val PARAM_VALUE_ACTION_SEARCH = "Search"

/**
 * The default JSONObject() is evaluated again on every construction. No subclass passes its own,
 * so each event instance gets a fresh properties object.
 */
sealed class FindContentAnalyticsEvent(
    name: String,
    properties: JSONObject = JSONObject(),
) : Event(
    name = name,
    properties = properties,
) {
    object ScreenView {
        private const val EVENT_NAME_SCREEN_VIEW = "Screen View"

        private const val PARAM_NAME_SOURCE = "Source"

        private const val PARAM_VALUE_SOURCE_EDUCATION = "Education"
        private const val PARAM_VALUE_SOURCE_NAVIGATION = "Navigation"

        /**
         * Source follows fromFirstUse: true gives "Education", and false (the default) gives
         * "Navigation". For example, List("Calendar") yields Name "Content List", Section
         * "Calendar" and Source "Navigation".
         */
        data class List(
            val section: String,
            val fromFirstUse: Boolean = false,
        ) : FindContentAnalyticsEvent(name = EVENT_NAME_SCREEN_VIEW) {

            /**
             * Init blocks run after the Event constructor, so properties already refers to the
             * object passed up. A second put on the same key would overwrite the first.
             */
            init {
                properties.put(PARAM_NAME_NAME, PARAM_VALUE_CONTENT_LIST)
                properties.put(PARAM_NAME_SECTION, section)
                properties.put(
                    PARAM_NAME_SOURCE,
                    if (fromFirstUse) PARAM_VALUE_SOURCE_EDUCATION else PARAM_VALUE_SOURCE_NAVIGATION,
                )
            }
        }

        /**
         * Unlike List, SubList always reports Source "Navigation".
         */
        data class SubList(val section: String) : FindContentAnalyticsEvent(name = EVENT_NAME_SCREEN_VIEW) {

            init {
                properties.put(PARAM_NAME_NAME, PARAM_VALUE_CONTENT_SUB_LIST)
                properties.put(PARAM_NAME_SECTION, section)
                properties.put(PARAM_NAME_SOURCE, PARAM_VALUE_SOURCE_NAVIGATION)
            }
        }

        data class Detail(val section: String) : FindContentAnalyticsEvent(name = EVENT_NAME_SCREEN_VIEW) {

            init {
                properties.put(PARAM_NAME_NAME, PARAM_VALUE_CONTENT_DETAIL)
                properties.put(PARAM_NAME_SECTION, section)
                properties.put(PARAM_NAME_SOURCE, PARAM_VALUE_SOURCE_NAVIGATION)
            }
        }
    }

    object Action {
        /**
         * The data class equality and hashCode use only section. The properties object plays no
         * part in them, so two instances with the same section compare equal.
         */
        data class SentToBambu(val section: String) : FindContentAnalyticsEvent(name = EVENT_NAME_FIND_CONTENT) {
            init {
                properties.put(PARAM_NAME_SECTION, section)
                properties.put(PARAM_NAME_ACTION, PARAM_VALUE_ACTION_SEND_TO_BAMBU)
            }
        }

        data class SentToCompose(val section: String) : FindContentAnalyticsEvent(name = EVENT_NAME_FIND_CONTENT) {
            init {
                properties.put(PARAM_NAME_SECTION, section)
                properties.put(PARAM_NAME_ACTION, PARAM_VALUE_ACTION_SEND_TO_COMPOSE)
            }
        }

        data class Report(val section: String) : FindContentAnalyticsEvent(name = EVENT_NAME_FIND_CONTENT) {
            init {
                properties.put(PARAM_NAME_SECTION, section)
                properties.put(PARAM_NAME_ACTION, PARAM_VALUE_ACTION_REPORT)
            }
        }

        data class Schedule(val section: String) : FindContentAnalyticsEvent(name = EVENT_NAME_FIND_CONTENT) {
            init {
                properties.put(PARAM_NAME_SECTION, section)
                properties.put(PARAM_NAME_ACTION, PARAM_VALUE_ACTION_SCHEDULE)
            }
        }

        data class Share(val section: String) : FindContentAnalyticsEvent(name = EVENT_NAME_FIND_CONTENT) {
            init {
                properties.put(PARAM_NAME_SECTION, section)
                properties.put(PARAM_NAME_ACTION, PARAM_VALUE_ACTION_SHARE)
            }
        }

        data class Search(val section: String) : FindContentAnalyticsEvent(name = EVENT_NAME_FIND_CONTENT) {
            init {
                properties.put(PARAM_NAME_SECTION, section)
                properties.put(PARAM_NAME_ACTION, PARAM_VALUE_ACTION_SEARCH)
            }
        }

        /**
         * ViewMore is a singleton, so its init block runs once, on first access. That one
         * properties object is shared by every use, and the section is fixed to "Publishing"
         * rather than passed in.
         */
        object ViewMore : FindContentAnalyticsEvent(name = EVENT_NAME_FIND_CONTENT) {
            init {
                properties.put(PARAM_NAME_SECTION, PARAM_VALUE_SECTION_PUBLISHING)
                properties.put(PARAM_NAME_ACTION, PARAM_VALUE_ACTION_VIEW_MORE)
            }
        }

        /**
         * Hide is a singleton like ViewMore and is likewise fixed to the "Publishing" section.
         */
        object Hide : FindContentAnalyticsEvent(name = EVENT_NAME_FIND_CONTENT) {
            init {
                properties.put(PARAM_NAME_SECTION, PARAM_VALUE_SECTION_PUBLISHING)
                properties.put(PARAM_NAME_ACTION, PARAM_VALUE_ACTION_HIDE)
            }
        }
    }

    /**
     * These are public section values for callers to pass as the section. SECTION_FIND_CONTENT has
     * the same text as EVENT_NAME_FIND_CONTENT but is a separate constant.
     */
    companion object {
        const val PARAM_VALUE_SECTION_CALENDAR = "Calendar"
        const val PARAM_VALUE_SECTION_COMPOSE = "Compose"
        const val PARAM_VALUE_SECTION_PUBLISHING = "Publishing"
        const val PARAM_VALUE_SECTION_FIND_CONTENT = "Find Content"
    }
}

/*
 * Defines the analytics events for the content-finding feature as subclasses of one sealed event,
 * and each subclass's init block fills the inherited JSON properties. Screen-view events share one
 * event name and are told apart by a screen name property, plus section and source. Action events
 * share the feature's event name and carry a section and an action value. Most take the section
 * from the caller, while ViewMore and Hide are singletons with a fixed publishing section.
 * Properties are written during construction, so an event is complete as soon as it exists.
 */
package com.nordetia.android.findcontent.analytics

import com.nordetia.android.analytics.Event

import org.json.JSONObject

// Event names
private const val EVENT_NAME_FIND_CONTENT: String = "Find Content"

// Action values
private const val PARAM_VALUE_ACTION_VIEW_MORE: String = "View More"
private const val PARAM_VALUE_ACTION_HIDE: String = "Hide"

// Action values
private const val PARAM_VALUE_ACTION_REPORT: String = "Report"
private const val PARAM_VALUE_ACTION_SCHEDULE: String = "Schedule"
private const val PARAM_VALUE_ACTION_SEARCH: String = "Search"
private const val PARAM_VALUE_ACTION_SEND_TO_COMPOSE: String = "Send to Compose"
private const val PARAM_VALUE_ACTION_SEND_TO_BAMBU: String = "Send to Bambu"
private const val PARAM_VALUE_ACTION_SHARE: String = "Share"

// Content list types
private const val PARAM_VALUE_CONTENT_LIST: String = "Content List"
private const val PARAM_VALUE_CONTENT_SUB_LIST: String = "Content Subcategory List"
private const val PARAM_VALUE_CONTENT_DETAIL: String = "Content Detail"

/**
 * The default builds a new JSONObject on every construction, because Kotlin evaluates default
 * arguments per call; no subclass here passes its own.
 */
sealed class FindContentAnalyticsEvent(
    name: String,
    properties: JSONObject = JSONObject()
) : Event(name, properties) {
    /**
     * These section values are public, unlike the file-private ones above, so callers can pass
     * them as the section argument.
     */
    companion object {
        // Section values
        const val PARAM_VALUE_SECTION_COMPOSE: String = "Compose"
        const val PARAM_VALUE_SECTION_CALENDAR: String = "Calendar"
        const val PARAM_VALUE_SECTION_PUBLISHING: String = "Publishing"
        const val PARAM_VALUE_SECTION_FIND_CONTENT: String = "Find Content"
    }

    /**
     * Only a namespace: each screen-view class uses the same event name and differs by the value
     * under PROPERTY_NAME_NAME.
     */
    object ScreenView {
        /**
         * Data class equality and hashCode use only section and fromFirstUse, not the JSON
         * properties.
         */
        data class List(
            val section: String,
            val fromFirstUse: Boolean = false
        ) : FindContentAnalyticsEvent(
            name = "Screen View"
        ) {
            /**
             * The superclass constructor has already run, so the properties are available to fill
             * here.
             */
            init {
                properties().apply {
                    put(PROPERTY_NAME_NAME, PARAM_VALUE_CONTENT_LIST)
                    put(PROPERTY_NAME_SECTION, section)
                    put(
                        PROPERTY_NAME_SOURCE,
                        when (fromFirstUse) {
                            true -> "Education"
                            else -> "Navigation"
                        }
                    )
                }
            }
        }

        /**
         * Has no first-use flag, so the source is always Navigation.
         */
        data class SubList(
            val section: String
        ) : FindContentAnalyticsEvent(
            name = "Screen View"
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_NAME, PARAM_VALUE_CONTENT_SUB_LIST)
                    put(PROPERTY_NAME_SECTION, section)
                    put(PROPERTY_NAME_SOURCE, "Navigation")
                }
            }
        }

        /**
         * Like SubList, the source is always Navigation and only the screen name differs.
         */
        data class Detail(
            val section: String
        ) : FindContentAnalyticsEvent(
            name = "Screen View"
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_NAME, PARAM_VALUE_CONTENT_DETAIL)
                    put(PROPERTY_NAME_SECTION, section)
                    put(PROPERTY_NAME_SOURCE, "Navigation")
                }
            }
        }
    }

    /**
     * Only a namespace: every action event uses EVENT_NAME_FIND_CONTENT and differs by its action
     * value.
     */
    object Action {
        data class Report(
            val section: String
        ) : FindContentAnalyticsEvent(
            name = EVENT_NAME_FIND_CONTENT
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_SECTION, section)
                    put(PROPERTY_NAME_ACTION, PARAM_VALUE_ACTION_REPORT)
                }
            }
        }

        data class Schedule(
            val section: String
        ) : FindContentAnalyticsEvent(
            name = EVENT_NAME_FIND_CONTENT
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_SECTION, section)
                    put(PROPERTY_NAME_ACTION, PARAM_VALUE_ACTION_SCHEDULE)
                }
            }
        }

        data class Search(
            val section: String
        ) : FindContentAnalyticsEvent(
            name = EVENT_NAME_FIND_CONTENT
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_SECTION, section)
                    put(PROPERTY_NAME_ACTION, PARAM_VALUE_ACTION_SEARCH)
                }
            }
        }

        data class SentToCompose(
            val section: String
        ) : FindContentAnalyticsEvent(
            name = EVENT_NAME_FIND_CONTENT
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_SECTION, section)
                    put(PROPERTY_NAME_ACTION, PARAM_VALUE_ACTION_SEND_TO_COMPOSE)
                }
            }
        }

        data class SentToBambu(
            val section: String
        ) : FindContentAnalyticsEvent(
            name = EVENT_NAME_FIND_CONTENT
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_SECTION, section)
                    put(PROPERTY_NAME_ACTION, PARAM_VALUE_ACTION_SEND_TO_BAMBU)
                }
            }
        }

        data class Share(
            val section: String
        ) : FindContentAnalyticsEvent(
            name = EVENT_NAME_FIND_CONTENT
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_SECTION, section)
                    put(PROPERTY_NAME_ACTION, PARAM_VALUE_ACTION_SHARE)
                }
            }
        }

        /**
         * As an object it is created once, on first access, so its init fills the properties a
         * single time and every use sends that same instance.
         */
        object ViewMore : FindContentAnalyticsEvent(
            name = EVENT_NAME_FIND_CONTENT
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_SECTION, PARAM_VALUE_SECTION_PUBLISHING)
                    put(PROPERTY_NAME_ACTION, PARAM_VALUE_ACTION_VIEW_MORE)
                }
            }
        }

        /**
         * Same fixed Publishing section as ViewMore; only the action value differs.
         */
        object Hide : FindContentAnalyticsEvent(
            name = EVENT_NAME_FIND_CONTENT
        ) {
            init {
                properties().apply {
                    put(PROPERTY_NAME_SECTION, PARAM_VALUE_SECTION_PUBLISHING)
                    put(PROPERTY_NAME_ACTION, PARAM_VALUE_ACTION_HIDE)
                }
            }
        }
    }
}

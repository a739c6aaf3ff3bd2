/*
 * Builds analytics events for the asset library as a sealed family whose members each fill one
 * shared JSONObject of properties. The base constructor passes name and properties up to Event,
 * and its init block writes Section, plus Source when one is given. Each subclass init runs
 * afterwards and adds its own keys, such as Action and per-type counts or flags. Screen-view
 * members use the name "Screen View" and Source "Navigation" and differ by their Name property,
 * while action members use the name "Asset Library".
 */
package com.nordetia.android.assetlibrary.analytics

import com.nordetia.android.analytics.Event
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import org.json.JSONObject

private const val ACTION_ADD = "Add"
private const val ACTION_ATTACH = "Attach"
private const val ACTION_DELETE = "Delete"
private const val ACTION_DOWNLOAD = "Download"
private const val ACTION_EDIT = "Edit"
private const val ACTION_SEARCH = "Query"
private const val ACTION_SEND_TO_COMPOSE = "Send to Compose"

private const val CONFIGURATION_GRID = "Grid"
private const val CONFIGURATION_LIST = "List"
private const val CONFIGURATION_MEDIA = "Media"
private const val CONFIGURATION_TEXT = "Text"

private const val EVENT_KEY_ACTION = "Action"

private const val EVENT_NAME_ASSET_ADD = "Asset Add"
private const val EVENT_NAME_ASSET_DETAIL = "Asset Detail"
private const val EVENT_NAME_ASSET_EDIT = "Asset Edit"

private const val PARAM_AUTHORS = "Authors"
private const val PARAM_BULK = "Bulk"
private const val PARAM_IMAGE = "Image"
private const val PARAM_SEARCH = "Search"
private const val PARAM_SORT = "Sort"
private const val PARAM_TAGS = "Tags"
private const val PARAM_TEXT = "Text"
private const val PARAM_VIDEO = "Video"

/**
 * properties defaults to a new JSONObject on each constructor call, so data-class instances do not
 * share one map. Each object member holds a single instance whose properties are filled once, when
 * that object is first initialized.
 */
sealed class AssetLibraryAnalyticsEvent(
    internal val name: String,
    internal val properties: JSONObject = JSONObject(),
    internal val section: String = EVENT_NAME_ASSET_LIBRARY,
    internal val source: String? = null
) : Event(name, properties) {

    companion object {
        const val EVENT_NAME_ASSET_LIBRARY = "Asset Library"
    }

    /**
     * This block runs before any subclass init, so Section is present on every event. A subclass
     * that put the same key later would replace it, because JSONObject.put overwrites an existing
     * key.
     */
    init {
        properties.put("Section", section)
        // When no source is given, the Source key is left out entirely rather than written as
        // null.
        if (source != null) {
            properties.put("Source", source)
        }
    }

    /**
     * Query takes its Section from querySection instead of the default, and it records flags for
     * search and for each selected type, plus counts for tags and authors.
     */
    data class ActionQueryAnalyticsEvent(
        private val querySection: String,
        private val sortOption: AssetsAPIConfigEntity.SortOption,
        private val sortDirection: AssetsAPIConfigEntity.SortDirection,
        private val hasSearchQuery: Boolean = false,
        private val imageSelected: Boolean = false,
        private val videoSelected: Boolean = false,
        private val textSelected: Boolean = false,
        private val tagsCount: Int = 0,
        private val authorsCount: Int = 0
    ) :
        AssetLibraryAnalyticsEvent(section = querySection, name = "Asset Library") {
        init {
            properties.put("Action", "Query")
            properties.put("Search", hasSearchQuery)
            properties.put("Tags", tagsCount)
            properties.put("Authors", authorsCount)
            properties.put("Image", imageSelected)
            properties.put("Video", videoSelected)
            properties.put("Text", textSelected)
            // The sort option and direction are combined into one Sort value. For example, NAME
            // with DESCENDING gives "Asset Name: Descending". Any option other than NAME or
            // CREATED gives "Unknown" for the first half.
            val sort = when (sortOption) {
                AssetsAPIConfigEntity.SortOption.NAME -> "Asset Name";
                AssetsAPIConfigEntity.SortOption.CREATED -> "Created Date"
                else -> "Unknown"
            }
            val dir = when (sortDirection) {
                AssetsAPIConfigEntity.SortDirection.ASCENDING -> "Ascending"
                AssetsAPIConfigEntity.SortDirection.DESCENDING -> "Descending"
            }
            properties.put("Sort", "$sort: $dir")
        }
    }

    data class ActionAddAnalyticsEvent(
        private val tagsCount: Int,
        private val numImages: Int = 0,
        private val numVideos: Int = 0,
        private val textCount: Int = 0
    ) : AssetLibraryAnalyticsEvent(name = "Asset Library") {
        /**
         * Add records a count for each asset type instead of a flag, and it sets no Bulk key.
         */
        init {
            properties.put("Action", "Add");
            properties.put("Tags", tagsCount)
            properties.put("Image", numImages)
            properties.put("Video", numVideos)
            properties.put("Text", textCount)
        }
    }

    data class ActionEditAnalyticsEvent(
        private val isImage: Boolean = false,
        private val isVideo: Boolean = false,
        private val isText: Boolean = false,
    ) : AssetLibraryAnalyticsEvent(name = "Asset Library") {
        /**
         * Only one type key is written, chosen in the order Image, Video, Text. For example,
         * isImage and isVideo both true gives only Image, and all three false still gives Text
         * true. The two unchosen keys are absent rather than false.
         */
        init {
            properties.put("Action", "Edit")
            when {
                isImage -> {
                    properties.put("Image", true)
                }
                isVideo -> {
                    properties.put("Video", true)
                }
                else -> {
                    properties.put("Text", true)
                }
            }
        }
    }

    data class ActionSendToComposeAnalyticsEvent(
        private val isBulkMode: Boolean = false,
        private val numImages: Int = 0,
        private val numVideos: Int = 0,
        private val textCount: Int = 0
    ) : AssetLibraryAnalyticsEvent(name = "Asset Library") {
        /**
         * Send to Compose, Delete and Download all carry the same four keys: a count for each
         * asset type plus the Bulk flag.
         */
        init {
            properties.put("Action", "Send to Compose")
            properties.put("Image", numImages)
            properties.put("Video", numVideos)
            properties.put("Text", textCount)
            properties.put("Bulk", isBulkMode)
        }
    }

    data class ActionDeleteAnalyticsEvent(
        private val isBulkMode: Boolean = false,
        private val numImages: Int = 0,
        private val numVideos: Int = 0,
        private val numTextAssets: Int = 0
    ) : AssetLibraryAnalyticsEvent(name = "Asset Library") {
        init {
            properties.put("Action", "Delete")
            properties.put("Image", numImages)
            properties.put("Video", numVideos)
            properties.put("Text", numTextAssets)
            properties.put("Bulk", isBulkMode)
        }
    }

    data class ActionDownloadAnalyticsEvent(
        private val isBulkMode: Boolean = false,
        private val numImages: Int = 0,
        private val numVideos: Int = 0,
        private val numTextAssets: Int = 0
    ) : AssetLibraryAnalyticsEvent(name = "Asset Library") {
        init {
            properties.put("Action", "Download")
            properties.put("Image", numImages)
            properties.put("Video", numVideos)
            properties.put("Text", numTextAssets)
            properties.put("Bulk", isBulkMode)
        }
    }

    data class ActionAttachAnalyticsEvent(
        private val attachSection: String,
        private val numImages: Int = 0,
        private val numVideos: Int = 0,
        private val numTextAssets: Int = 0
    ) : AssetLibraryAnalyticsEvent(name = "Asset Library", section = attachSection) {
        /**
         * Attach records counts without a Bulk key, and its Section comes from attachSection.
         */
        init {
            properties.put("Action", "Attach")
            properties.put("Image", numImages)
            properties.put("Video", numVideos)
            properties.put("Text", numTextAssets)
        }
    }

    data class AssetLibraryScreenViewAnalyticsEvent(
        private val configuration: AssetsLocalConfigEntity.DisplayType,
        private val screenViewSection: String
    ) : AssetLibraryAnalyticsEvent(
        source = "Navigation",
        name = "Screen View",
        section = screenViewSection
    ) {
        init {
            // This when has no else branch, so adding a DisplayType value needs a matching branch
            // here before the code compiles.
            val configurationString = when (configuration) {
                AssetsLocalConfigEntity.DisplayType.GRID -> "Grid"
                AssetsLocalConfigEntity.DisplayType.LIST -> "List"
            }
            properties.put("Configuration", configurationString)
            properties.put("Name", "Asset Library")
        }
    }

    /**
     * Detail and Edit screen views are objects with no parameters, so they always keep the default
     * Section of "Asset Library".
     */
    object DetailScreenViewAnalyticsEvent : AssetLibraryAnalyticsEvent(
        source = "Navigation",
        name = "Screen View"
    ) {
        init {
            properties.put("Name", "Asset Detail")
        }
    }

    object EditScreenViewAnalyticsEvent : AssetLibraryAnalyticsEvent(
        source = "Navigation",
        name = "Screen View"
    ) {
        init {
            properties.put("Name", "Asset Edit")
        }
    }

    data class UploadScreenViewAnalyticsEvent(private val isTextUpload: Boolean) :
        AssetLibraryAnalyticsEvent(source = "Navigation", name = "Screen View") {
        init {
            // Configuration reports Text for a text upload and Media otherwise, under the page
            // Name "Asset Add".
            val text = if (isTextUpload) "Text" else "Media"
            properties.put("Configuration", text)
            properties.put("Name", "Asset Add")
        }
    }
}

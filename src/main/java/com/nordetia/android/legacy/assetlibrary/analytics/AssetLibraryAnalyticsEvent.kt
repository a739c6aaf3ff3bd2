/*
 * Builds analytics events for an asset library, each a subclass of one abstract base that extends
 * Event with a name and a JSON property object. The base init writes the shared Section and
 * optional Source keys, and each subclass init then adds its own keys, such as Name,
 * Configuration, Action and per-media counts or flags. Screen-view events use the name "Screen
 * View" with source "Navigation", while action events use the library name as the event name and
 * leave Source out. Key and value strings are written inline as literals.
 */
package com.nordetia.android.legacy.assetlibrary.analytics

import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import org.json.JSONObject

/**
 * Section defaults to the library name and source to null, so action events that pass only a name
 * still carry Section "Asset Library".
 */
abstract class AssetLibraryAnalyticsEvent constructor(
  name: String,
  properties: JSONObject = JSONObject(),
  internal val section: String = EVENT_NAME_ASSET_LIBRARY,
  internal val source: String? = null
) : Event(name, properties) {
  /**
   * Base init runs before any subclass init, so Section and Source are already present when
   * subclass keys are added.
   */
  init {
    properties.put(
      "Section",
      section
    )

    // A null source adds no Source key at all, rather than a JSON null value.
    source?.let {
      properties.put(
        "Source",
        it
      )
    }
  }

  /**
   * The section is supplied by the caller, while Name is always the library name, so screen views
   * from different sections share one Name value.
   */
  data class AssetLibraryScreenViewAnalyticsEvent(
    private val configuration: AssetsLocalConfigEntity.DisplayType,
    private val screenViewSection: String
  ) :
    AssetLibraryAnalyticsEvent(
      name = "Screen View",
      section = screenViewSection,
      source = "Navigation"
    ) {
    init {
      properties.put(
        "Configuration",
        when (configuration) {
          AssetsLocalConfigEntity.DisplayType.LIST -> "List"
          AssetsLocalConfigEntity.DisplayType.GRID -> "Grid"
        })
      properties.put(
        "Name",
        EVENT_NAME_ASSET_LIBRARY
      )
    }
  }

  /**
   * Configuration distinguishes text uploads ("Text") from media uploads ("Media"), and Section
   * keeps its default.
   */
  data class UploadScreenViewAnalyticsEvent(
    private val isTextUpload: Boolean
  ) : AssetLibraryAnalyticsEvent(
    name = "Screen View",
    source = "Navigation"
  ) {
    init {
      properties.put(
        "Configuration",
        if (isTextUpload) "Text"
        else "Media"
      )

      properties.put(
        "Name",
        "Asset Add"
      )
    }
  }

  /**
   * Being an object, this event is a single instance: its properties are filled once on first
   * access and reused by every caller.
   */
  object EditScreenViewAnalyticsEvent : AssetLibraryAnalyticsEvent(
    name = "Screen View",
    source = "Navigation"
  ) {
    init {
      properties.put(
        "Name",
        "Asset Edit"
      )
    }
  }

  /**
   * Same singleton behaviour as the edit screen event, with Name "Asset Detail".
   */
  object DetailScreenViewAnalyticsEvent :
    AssetLibraryAnalyticsEvent(
      name = "Screen View",
      source = "Navigation"
    ) {
    init {
      properties.put(
        "Name",
        "Asset Detail"
      )
    }
  }

  /**
   * Filters are reported as Boolean flags for media types and search, and as counts for tags and
   * authors; Section comes from the caller and no Source is added.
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
  ) : AssetLibraryAnalyticsEvent(
    name = EVENT_NAME_ASSET_LIBRARY,
    section = querySection
  ) {
    init {
      properties.put(
        "Action",
        "Query"
      )

      properties.put(
        "Search",
        hasSearchQuery
      )

      properties.put(
        "Tags",
        tagsCount
      )

      properties.put(
        "Authors",
        authorsCount
      )

      properties.put(
        "Image",
        imageSelected
      )

      properties.put(
        "Video",
        videoSelected
      )

      properties.put(
        "Text",
        textSelected
      )

      // Sort options other than NAME and CREATED fall into "Unknown", so new options still produce
      // a Sort value.
      val sortOptionString = when (sortOption) {
        AssetsAPIConfigEntity.SortOption.NAME -> "Asset Name"
        AssetsAPIConfigEntity.SortOption.CREATED -> "Created Date"
        else -> "Unknown"
      }

      // No else branch here, so every SortDirection must be listed for the when expression to
      // compile.
      val sortDirectionString = when (sortDirection) {
        AssetsAPIConfigEntity.SortDirection.ASCENDING -> "Ascending"
        AssetsAPIConfigEntity.SortDirection.DESCENDING -> "Descending"
      }

      // Example: NAME with DESCENDING gives "Asset Name: Descending".
      properties.put(
        "Sort",
        "$sortOptionString: $sortDirectionString"
      )
    }
  }

  /**
   * The single positional argument is the event name; Section keeps its default of the library
   * name.
   */
  data class ActionAddAnalyticsEvent(
    private val tagsCount: Int,
    private val numImages: Int = 0,
    private val numVideos: Int = 0,
    private val textCount: Int = 0
  ) : AssetLibraryAnalyticsEvent(EVENT_NAME_ASSET_LIBRARY) {
    init {
      properties.put(
        "Action",
        "Add"
      )

      properties.put(
        "Tags",
        tagsCount
      )

      properties.put(
        "Image",
        numImages
      )

      properties.put(
        "Video",
        numVideos
      )

      properties.put(
        "Text",
        textCount
      )
    }
  }

  data class ActionEditAnalyticsEvent(
    private val isImage: Boolean = false,
    private val isVideo: Boolean = false,
    private val isText: Boolean = false
  ) : AssetLibraryAnalyticsEvent(EVENT_NAME_ASSET_LIBRARY) {
    init {
      properties.put(
        "Action",
        "Edit"
      )
      // Exactly one flag key is written, checked in order Image, Video, Text. isImage=true with
      // isVideo=true yields only Image, and all flags false still writes Text=true.
      when {
        isImage -> {
          properties.put(
            "Image",
            true
          )
        }
        isVideo -> {
          properties.put(
            "Video",
            true
          )
        }
        else -> {
          properties.put(
            "Text",
            true
          )
        }
      }
    }
  }

  /**
   * Counts are per media type, and Bulk records whether the delete came from bulk mode.
   */
  data class ActionDeleteAnalyticsEvent(
    private val isBulkMode: Boolean = false,
    private val numImages: Int = 0,
    private val numVideos: Int = 0,
    private val numTextAssets: Int = 0
  ) : AssetLibraryAnalyticsEvent(EVENT_NAME_ASSET_LIBRARY) {
    init {
      properties.put(
        "Action",
        "Delete"
      )

      properties.put(
        "Image",
        numImages
      )

      properties.put(
        "Video",
        numVideos
      )

      properties.put(
        "Text",
        numTextAssets
      )

      properties.put(
        "Bulk",
        isBulkMode
      )
    }
  }

  /**
   * Unlike the other action events, attach takes its Section from the caller.
   */
  data class ActionAttachAnalyticsEvent(
    private val attachSection: String,
    private val numImages: Int = 0,
    private val numVideos: Int = 0,
    private val numTextAssets: Int = 0
  ) : AssetLibraryAnalyticsEvent(
    name = EVENT_NAME_ASSET_LIBRARY,
    section = attachSection
  ) {
    init {
      properties.put(
        "Action",
        "Attach"
      )

      properties.put(
        "Image",
        numImages
      )

      properties.put(
        "Video",
        numVideos
      )

      properties.put(
        "Text",
        numTextAssets
      )
    }
  }

  /**
   * Same key layout as the delete event, with Action "Download".
   */
  data class ActionDownloadAnalyticsEvent(
    private val isBulkMode: Boolean = false,
    private val numImages: Int = 0,
    private val numVideos: Int = 0,
    private val numTextAssets: Int = 0
  ) : AssetLibraryAnalyticsEvent(EVENT_NAME_ASSET_LIBRARY) {
    init {
      properties.put(
        "Action",
        "Download"
      )

      properties.put(
        "Image",
        numImages
      )

      properties.put(
        "Video",
        numVideos
      )

      properties.put(
        "Text",
        numTextAssets
      )

      properties.put(
        "Bulk",
        isBulkMode
      )
    }
  }

  /**
   * Same key layout as the delete event, but the text count is passed as textCount and Action is
   * "Send to Compose".
   */
  data class ActionSendToComposeAnalyticsEvent(
    private val isBulkMode: Boolean = false,
    private val numImages: Int = 0,
    private val numVideos: Int = 0,
    private val textCount: Int = 0
  ) : AssetLibraryAnalyticsEvent(EVENT_NAME_ASSET_LIBRARY) {
    init {
      properties.put(
        "Action",
        "Send to Compose"
      )

      properties.put(
        "Image",
        numImages
      )

      properties.put(
        "Video",
        numVideos
      )

      properties.put(
        "Text",
        textCount
      )

      properties.put(
        "Bulk",
        isBulkMode
      )
    }
  }

  companion object {
    /**
     * Serves as the default Section, the event name of every action event, and the Name of the
     * library screen view.
     */
    const val EVENT_NAME_ASSET_LIBRARY = "Asset Library"
  }
}

// Event Data Keys
private const val EVENT_KEY_ACTION = "Action"

// Event Names
private const val EVENT_NAME_ASSET_ADD = "Asset Add"
/**
 * These hold the same strings as the Name values written by the screen-view events above.
 */
private const val EVENT_NAME_ASSET_DETAIL = "Asset Detail"
private const val EVENT_NAME_ASSET_EDIT = "Asset Edit"

// Actions
private const val ACTION_ADD = "Add"
/**
 * Each value matches an Action literal above, for example ACTION_SEARCH holds "Query" as written
 * by the query event.
 */
private const val ACTION_ATTACH = "Attach"
private const val ACTION_DELETE = "Delete"
private const val ACTION_DOWNLOAD = "Download"
private const val ACTION_EDIT = "Edit"
private const val ACTION_SEARCH = "Query"
private const val ACTION_SEND_TO_COMPOSE = "Send to Compose"

// Configurations
private const val CONFIGURATION_GRID = "Grid"
private const val CONFIGURATION_LIST = "List"
private const val CONFIGURATION_MEDIA = "Media"
private const val CONFIGURATION_TEXT = "Text"

// Params
private const val PARAM_AUTHORS = "Authors"
/**
 * Parameter keys equal the JSON keys used inline by the events, such as "Bulk" for the bulk-mode
 * flag.
 */
private const val PARAM_BULK = "Bulk"
private const val PARAM_IMAGE = "Image"
private const val PARAM_SEARCH = "Search"
private const val PARAM_SORT = "Sort"
private const val PARAM_TAGS = "Tags"
private const val PARAM_TEXT = "Text"
private const val PARAM_VIDEO = "Video"

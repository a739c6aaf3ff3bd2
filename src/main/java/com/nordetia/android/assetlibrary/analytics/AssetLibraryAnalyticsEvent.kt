package com.nordetia.android.assetlibrary.analytics

/**
 * These strings are sent as analytics event names, keys and values, so changing one changes the
 * reported data rather than just the code.
 */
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

/**
 * Key under which one of the ACTION_ values is recorded for an event.
 */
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

package com.nordetia.android.legacy.assetlibrary.analytics

// Event Data Keys
private const val EVENT_KEY_ACTION = "Action"

// Event Names
private const val EVENT_NAME_ASSET_ADD = "Asset Add"
/**
 * Event names are sent as they stand, so renaming one starts a new event series in analytics
 * rather than continuing the old one.
 */
private const val EVENT_NAME_ASSET_DETAIL = "Asset Detail"
private const val EVENT_NAME_ASSET_EDIT = "Asset Edit"

// Actions
private const val ACTION_ADD = "Add"
private const val ACTION_ATTACH = "Attach"
private const val ACTION_DELETE = "Delete"
private const val ACTION_DOWNLOAD = "Download"
private const val ACTION_EDIT = "Edit"
/**
 * The search action is reported as "Query", not "Search", so the constant name and its value
 * differ on purpose of the payload.
 */
private const val ACTION_SEARCH = "Query"
private const val ACTION_SEND_TO_COMPOSE = "Send to Compose"

// Configurations
private const val CONFIGURATION_GRID = "Grid"
private const val CONFIGURATION_LIST = "List"
private const val CONFIGURATION_MEDIA = "Media"
private const val CONFIGURATION_TEXT = "Text"

// Params
private const val PARAM_AUTHORS = "Authors"
private const val PARAM_BULK = "Bulk"
private const val PARAM_IMAGE = "Image"
private const val PARAM_SEARCH = "Search"
private const val PARAM_SORT = "Sort"
private const val PARAM_TAGS = "Tags"
/**
 * Params are string keys attached alongside the action; changing a value breaks matching with
 * earlier data.
 */
private const val PARAM_TEXT = "Text"
private const val PARAM_VIDEO = "Video"

package com.nordetia.android.legacy.assetlibrary.upload.view

/**
 * Request code that matches the tags screen's result to its launch.
 */
private const val REQUEST_CODE_TAGS = 0

package com.nordetia.android.assetlibrary.upload.view

/**
 * Request code used to match the tags screen result.
 */
private const val REQUEST_CODE_TAGS = 0

/*
 * Declares a file-private request code constant with the value 1.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

private const val REQUEST_CODE_MEDIA_SELECTED = 1

/*
 * Declares a private file-level request code constant set to zero.
 */
package com.nordetia.android.assetlibrary.detail.view

private const val REQUEST_CODE_TAGS: Int = 0;

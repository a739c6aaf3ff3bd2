package com.nordetia.mediapicker.view

/**
 * Bundle key under which the error-visible state is saved and restored.
 */
private const val KEY_IS_ERROR_DISPLAYED = "key_is_error_displayed"
private const val REQUEST_CODE_PERMISSIONS = 0
private const val REQUEST_CODE_TAKE_PHOTO = 1
private const val REQUEST_CODE_TAKE_VIDEO = 2
private const val REQUEST_CODE_DOCUMENT_SELECTED = 3

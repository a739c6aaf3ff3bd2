package com.nordetia.mediapicker.view.recyclerview

private const val ITEM_LOADING = 0
private const val ITEM_CAMERA = 1
private const val ITEM_VIDEO = 2
private const val ITEM_MEDIA = 3
/**
 * Offset between adapter positions and media list indices, kept as its own constant.
 */
private const val INDEX_OFFSET = 2

@file:JvmName("PinterestBoardRecyclerViewAdapterKt")

package com.nordetia.android.publishing.pinterest.ui

/**
 * The maximum number of pinterest boards that the user may select to publish to.
 */
const val MAX_NUMBER_OF_CHECKED_BOARDS = 100

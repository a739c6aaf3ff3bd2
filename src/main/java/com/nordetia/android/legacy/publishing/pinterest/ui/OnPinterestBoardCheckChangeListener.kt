/*
 * Callback contract that reports a PinterestBoard being checked or unchecked, with one method for
 * each direction.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard

interface OnPinterestBoardCheckChangeListener {
    fun onPinterestBoardChecked(board: PinterestBoard)
    fun onPinterestBoardUnchecked(board: PinterestBoard)
}

package com.nordetia.android.publishing.pinterest.ui

import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoard

/**
 * Listener interface for when a pinterest board is checked or unchecked. Will inform whatever calling fragment to
 * perform it's desired UI operation.
 *
 */
interface OnPinterestBoardCheckChangeListener {

    /**
     * Invoked when a Pinterest board is checked
     *
     * @param board the board that be checked
     */
    fun onPinterestBoardChecked(board: PinterestBoard)

    /**
     * Invoked when a Pinterest board is unchecked
     *
     * @param board the board that be unchecked
     */
    fun onPinterestBoardUnchecked(board: PinterestBoard)
}

/*
 * Shows a list of PinterestBoard rows, each one a CheckedTextView holding the board's name and
 * check state. A row click flips isChecked on the board object itself, updates the view and tells
 * the listener. New checks are refused with a snackbar once MAX_NUMBER_OF_CHECKED_BOARDS boards
 * are checked. setBoards swaps in a whole new list and redraws every row.
 */
package com.nordetia.android.publishing.pinterest.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.util.SproutSnackbar

import javax.inject.Inject

class PinterestBoardRecyclerViewAdapter @Inject constructor(
    private val onBoardCheckChangeListener: OnPinterestBoardCheckChangeListener
) : RecyclerView.Adapter<PinterestBoardRecyclerViewAdapter.PinterestBoardViewHolder>() {

    /**
     * Empty until setBoards is called. Clicks change the isChecked flags of the board objects held
     * here.
     */
    private var boards: List<PinterestBoard> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinterestBoardViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.pinterest_board_item, parent, false)
        return PinterestBoardViewHolder(v, onBoardCheckChangeListener)
    }

    override fun onBindViewHolder(holder: PinterestBoardViewHolder, position: Int) {
        val pinterestBoard = boards[position]
        holder.bindBoard(pinterestBoard)
    }

    override fun getItemCount(): Int {
        return boards.size
    }

    /**
     * View holder for the individual Pinterest boards in the list view
     */
    inner class PinterestBoardViewHolder(
        itemView: View,
        private val onPinterestBoardCheckChangeListener: OnPinterestBoardCheckChangeListener
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click listener is set again on every bind, because recycled row views would
         * otherwise keep a previous board. The listener is called before isChecked flips, so it
         * sees the board's old state. Unchecking is always allowed. With a cap of 100, 99 checked
         * boards allow one more check, while 100 checked boards show the max-limit snackbar.
         */
        fun bindBoard(board: PinterestBoard) {
            with(itemView) {
                findViewById<CheckedTextView>(R.id.board_name).text = board.name
                findViewById<CheckedTextView>(R.id.board_name).isChecked = board.isChecked

                setOnClickListener {
                    when {
                        board.isChecked -> {
                            onPinterestBoardCheckChangeListener.onPinterestBoardUnchecked(board)
                            board.isChecked = !board.isChecked
                            findViewById<CheckedTextView>(R.id.board_name).isChecked = board.isChecked
                        }
                        canCheckMore() -> {
                            onPinterestBoardCheckChangeListener.onPinterestBoardChecked(board)
                            board.isChecked = !board.isChecked
                            findViewById<CheckedTextView>(R.id.board_name).isChecked = board.isChecked
                        }
                        else -> {
                            SproutSnackbar.showWithFallback(itemView.context, R.string.max_limit_reached)
                        }
                    }
                }
            }
        }

        /**
         * Counts the checked boards in the outer adapter's whole current list, not just the
         * visible rows. With 100 checked, 100 < 100 is false.
         */
        @VisibleForTesting
        internal fun canCheckMore() =
            boards.filter { it.isChecked }.size < MAX_NUMBER_OF_CHECKED_BOARDS
    }

    /**
     * Replaces the boards shown in the list.
     *
     *
     * @param boards Updated list of boards to use.
     */
    fun setBoards(boards: List<PinterestBoard>) {
        this.boards = boards
        // Every row is rebound, since the whole list reference has changed.
        notifyDataSetChanged()
    }
}

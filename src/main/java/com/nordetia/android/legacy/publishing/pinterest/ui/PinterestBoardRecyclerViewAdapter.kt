/*
 * Shows boards as a checkable list and caps how many can be checked. setBoards stores the list;
 * each holder binds one board and, on a click, calls the listener, then flips the board's
 * isChecked flag and the checkbox. Those flags on the shared board objects are the only record of
 * what is selected.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.PinterestBoardItemBinding
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.legacy.util.SproutSnackbar

/**
 * Once 100 boards are checked, a tap on an unchecked board shows a snackbar instead of checking
 * it.
 */
const val MAX_NUMBER_OF_CHECKED_BOARDS = 100

class PinterestBoardRecyclerViewAdapter(
    private val onBoardCheckChangeListener: OnPinterestBoardCheckChangeListener
) : RecyclerView.Adapter<PinterestBoardRecyclerViewAdapter.PinterestBoardViewHolder>() {

    private var boards: List<PinterestBoard> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinterestBoardViewHolder {
        return PinterestBoardViewHolder(
            PinterestBoardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onBoardCheckChangeListener
        )
    }

    override fun onBindViewHolder(holder: PinterestBoardViewHolder, position: Int) {
        val board = boards[position]
        holder.bindBoard(board)
    }

    override fun getItemCount() = boards.size

    /**
     * Keeps the caller's list as it is, without copying it, and redraws every row, so clicks
     * change the flags on the caller's board objects.
     */
    fun setBoards(boards: List<PinterestBoard>) {
        this.boards = boards
        notifyDataSetChanged()
    }

    inner class PinterestBoardViewHolder(
        val itemBinding: PinterestBoardItemBinding,
        private var onPinterestBoardCheckChangeListener: OnPinterestBoardCheckChangeListener
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindBoard(board: PinterestBoard) {
            val context = itemView.context
            itemBinding.boardName.text = board.name
            itemBinding.boardName.isChecked = board.isChecked
            itemView.setOnClickListener {
                // The listener is called before the flag flips, so during the call the board still
                // has its old isChecked value.
                if (board.isChecked) {
                    onPinterestBoardCheckChangeListener.onPinterestBoardUnchecked(board)
                    board.isChecked = !board.isChecked
                    itemBinding.boardName.isChecked = board.isChecked
                } else if (canCheckMore()) {
                    onPinterestBoardCheckChangeListener.onPinterestBoardChecked(board)
                    board.isChecked = !board.isChecked
                    itemBinding.boardName.isChecked = board.isChecked
                } else {
                    SproutSnackbar.showWithFallback(context, R.string.max_limit_reached)
                }
            }
        }

        /**
         * Counts checked boards across the whole list: with 99 checked one more is allowed, and
         * with 100 none is.
         */
        private fun canCheckMore(): Boolean {
            return boards.count { it.isChecked } < MAX_NUMBER_OF_CHECKED_BOARDS
        }
    }
}

/*
 * Holds shared constants for view-type ids, the single leading header and the expand/collapse icon
 * rotation angles.
 */
package com.nordetia.expandablerecyclerview.util

object ExpandableRecyclerView {
    internal val HEADER: Nothing? = null
    const val VIEW_TYPE_HEADER = 2
    const val VIEW_TYPE_ITEM = 1
    const val HEADER_COUNT = 1
    const val DEFAULT_OFFSET = 0.0f
    internal const val HEADER_POSITION = 0
    /**
     * Expanded and collapsed angles differ by a half turn.
     */
    internal const val IC_EXPANDED_ROTATION_DEG = 0.0f
    internal const val IC_COLLAPSED_ROTATION_DEG = 180.0f
}

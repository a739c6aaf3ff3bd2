package com.nordetia.android.legacy.adapters

/**
 * Shared view types, header position and icon angles for expandable lists.
 */
object ExpandableRecyclerView {

    const val VIEW_TYPE_ITEM = 1

    // Array indices and counts
    internal val HEADER = null
    const val HEADER_COUNT = 1

    /**
     * Derived from the item type so the two view types never collide (1 and 2).
     */
    const val VIEW_TYPE_HEADER = VIEW_TYPE_ITEM + 1

    // Position of the header.
    const val HEADER_POSITION = 0

    // Icon rotation in degrees (0 to 360) for collapsed and expanded state.
    const val IC_COLLAPSED_ROTATION_DEG = 180.0f
    const val IC_EXPANDED_ROTATION_DEG = 0.0f

    /**
     * Status icon rotation offset when transitioning from collapsed to expanded state.
     */
    const val DEFAULT_OFFSET: Float = 0f
}

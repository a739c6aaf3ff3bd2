package com.nordetia.mediapicker.view

import com.nordetia.mediapicker.repository.MediaPickerItem

sealed class MediaItemViewState {

    abstract val id: Int
    abstract val mediaItem: MediaPickerItem
    abstract val selectedIndex: Int
    abstract val isSelected: Boolean

    data class Image(override val mediaItem: MediaPickerItem.Image,
                     override val selectedIndex: Int): MediaItemViewState() {
        /**
         * Throws NumberFormatException when the media item id is not a decimal integer.
         */
        override val id: Int = Integer.parseInt(mediaItem.id)

        /**
         * A negative selectedIndex means unselected.
         */
        override val isSelected: Boolean = selectedIndex >= 0

        //  The hash code depends only on the media item id
        override fun hashCode(): Int {
            return Integer.parseInt(mediaItem.id)
        }

        //  Two images are equal when their id and
        //  selection state match
        override fun equals(other: Any?): Boolean {
            // Ignores the actual selectedIndex, so a change in selection order alone still
            // compares equal. hashCode uses only the id, which equal items always share.
            return if(other is Image) {
                other.id == id
                        && other.isSelected == isSelected
            } else {
                // Any other type falls back to the inherited equality.
                super.equals(other)
            }
        }
    }

    data class Video(override val mediaItem: MediaPickerItem.Video,
                     override val selectedIndex: Int): MediaItemViewState() {
        override val id: Int = Integer.parseInt(mediaItem.id)

        override val isSelected: Boolean = selectedIndex >= 0


        //  The hash code depends only on the media item id
        override fun hashCode(): Int {
            return Integer.parseInt(mediaItem.id)
        }

        //  Two videos are equal when their id and
        //  selection state match
        override fun equals(other: Any?): Boolean {
            // Same rule as Image: only the id and the selected state count.
            return if(other is Video) {
                other.id == id
                        && other.isSelected == isSelected
            } else {
                super.equals(other)
            }
        }
    }
}

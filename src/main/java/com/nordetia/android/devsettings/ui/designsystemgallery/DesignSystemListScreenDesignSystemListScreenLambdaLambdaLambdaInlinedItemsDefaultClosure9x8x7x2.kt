/*
 * Maps a list position to the key of the patterns screen at that position.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import com.nordetia.android.devsettings.ui.SproutPatternsScreen

internal class DesignSystemListScreenDesignSystemListScreenLambdaLambdaLambdaInlinedItemsDefaultClosure9x8x7x2(
    private val key: (item: SproutPatternsScreen) -> Any,
    private val items: List<SproutPatternsScreen>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside 0 until items.size throws before key is called.
        return key(items[index])
    }
}

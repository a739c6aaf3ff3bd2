/*
 * Maps a list position to the key of the styled component screen at that position.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import com.nordetia.android.devsettings.ui.SproutStyledComponentScreen

internal class DesignSystemListScreenDesignSystemListScreenLambdaLambdaLambdaInlinedItemsDefaultClosure9x5x4x2(
    private val key: (item: SproutStyledComponentScreen) -> Any,
    private val items: List<SproutStyledComponentScreen>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside 0 until items.size throws before key is called.
        return key(items[index])
    }
}

/*
 * Holds four composable lambdas. Each draws SelectableIconItem with the same preview item and a
 * selection callback that does nothing. The first three differ only in selection type (single,
 * multi, none). The fourth uses single selection with the item copied into a selected state.
 */
package com.nordetia.android.ui.component.item

import androidx.compose.runtime.Composable

import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.Item

object ComposableSingletons {
    // Shared contents of the selectable icon item previews.
    @Suppress("RedundantVisibilityModifier")
    internal object SelectableIconItemKt {
        /**
         * The callback discards its argument, so the shown state never changes when the item is
         * tapped.
         */
        internal var lambda_1: @Composable () -> Unit = {
            SelectableIconItem(
                iconItem = PREVIEW_ICON_ITEM,
                selectionType = Group.Selection.SINGLE,
                onItemSelected = { _ -> },
            )
        }

        internal var lambda_2: @Composable () -> Unit = {
            SelectableIconItem(
                iconItem = PREVIEW_ICON_ITEM,
                selectionType = Group.Selection.MULTI,
                onItemSelected = { _ -> },
            )
        }

        internal var lambda_3: @Composable () -> Unit = {
            SelectableIconItem(
                iconItem = PREVIEW_ICON_ITEM,
                selectionType = Group.Selection.NONE,
                onItemSelected = { _ -> },
            )
        }

        /**
         * copy replaces only the state, so this differs from lambda_1 only in being marked
         * selected.
         */
        internal var lambda_4: @Composable () -> Unit = {
            SelectableIconItem(
                iconItem = PREVIEW_ICON_ITEM.copy(
                    state = Item.State(selected = true, false),
                ),
                selectionType = Group.Selection.SINGLE,
                onItemSelected = { _ -> },
            )
        }
    }
}

/*
 * Provides four preview lambdas for SelectableIconItem. Each passes its arguments by position,
 * with an empty Uri and a no-op callback. They vary the icon, the text, the boolean argument and
 * the Group.Selection value, so the item can be seen in each of these combinations.
 */
package com.nordetia.android.designsystem.component.item

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.R
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.socialnetworks.SocialEnum

object ComposableSingletons {
    /**
     * lambda_1 passes null for the selection argument, so SelectableIconItem must accept a
     * nullable Group.Selection.
     */
    @Suppress("ktlint:standard:function-naming")
    object SelectableIconItemKt {
        // Preview contents for SelectableIconItem in its different selection states.
        internal val lambda_1: @Composable () -> Unit =
            {
                SelectableIconItem(
                    Modifier,
                    Uri.EMPTY,
                    SocialEnum.FACEBOOK.networkIconDrawableResLarge(),
                    "ProfileName here bby",
                    "ProfileName subtitle here bby",
                    true,
                    null,
                    { },
                )
            }
        /**
         * Same as lambda_1, but with long repeated-letter title and subtitle and
         * Group.Selection.MULTI instead of null.
         */
        internal val lambda_2: @Composable () -> Unit =
            {
                SelectableIconItem(
                    Modifier,
                    Uri.EMPTY,
                    SocialEnum.FACEBOOK.networkIconDrawableResLarge(),
                    "no select titleeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
                    "no select subtitleeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
                    true,
                    Group.Selection.MULTI,
                    { },
                )
            }
        /**
         * Identical to lambda_2 except that the selection is Group.Selection.NONE.
         */
        internal val lambda_3: @Composable () -> Unit =
            {
                SelectableIconItem(
                    Modifier,
                    Uri.EMPTY,
                    SocialEnum.FACEBOOK.networkIconDrawableResLarge(),
                    "no select titleeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
                    "no select subtitleeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
                    true,
                    Group.Selection.NONE,
                    { },
                )
            }
        /**
         * Differs from the other lambdas by using ic_error_triangle as the icon, false for the
         * boolean argument and Group.Selection.SINGLE.
         */
        internal val lambda_4: @Composable () -> Unit =
            {
                SelectableIconItem(
                    Modifier,
                    Uri.EMPTY,
                    R.drawable.ic_error_triangle,
                    "invalid titleeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
                    "invalid subtitleeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
                    false,
                    Group.Selection.SINGLE,
                    { },
                )
            }
    }
}

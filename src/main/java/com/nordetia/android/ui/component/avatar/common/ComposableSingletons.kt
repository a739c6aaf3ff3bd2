/*
 * Keeps preview and placeholder avatar content as composable lambdas created once and held in
 * nested objects, so each one is built a single time and then reused by reference. Every lambda
 * has the same shape: it checks the passed flags and the composer's skipping state, then either
 * draws its single avatar composable or skips its group.
 */
package com.nordetia.android.ui.component.avatar.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Holds singleton composable lambdas for the avatar components. */
internal object ComposableSingletons {

    internal object AvatarBadgeIconKt {
        //region Preview Composables
        internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(1984854026, false) { composer: Composer, i: Int ->
            if ((i and 0B1011 != 2 || !composer.skipping)) {
                NetworkIconInPreview(composer, 0)
            } else {
                // Leaves the previously composed content in place instead of drawing the preview
                // again.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

        internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-1187317228, false) { composer: Composer, i: Int ->
            if ((i and 0B1011 != 2 || !composer.skipping)) {
                BadgeIconInPreview(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
        //endregion Preview Composables
    }

    internal object CircleAvatarImageKt {
        internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-1166484812, false) { composer: Composer, i: Int ->
            if (i and 0B1011 != 2 || !composer.skipping) {
                // Draws the placeholder network avatar with interaction turned off.
                SproutAvatarDefaults.PlaceHolderNetworkProfileAvatarImage(
                    isInteractive = false,
                    composer, 48, 1
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

        internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-550689119, false) { composer: Composer, i: Int ->
            if (i and 0B1011 != 2 || !composer.skipping) {
                // Draws an initials-based placeholder with no profile name. lambda_3 below makes
                // the same call.
                SproutAvatarDefaults.CirclePlaceHolderExternalUserAvatarImage(
                    externalProfileInitials = "SP",
                    experienceProfileName = null,
                    composer, 390, 2
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

        internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(-266300617, false) { composer: Composer, i: Int ->
            if (i and 0B1011 != 2 || !composer.skipping) {
                SproutAvatarDefaults.CirclePlaceHolderExternalUserAvatarImage(
                    externalProfileInitials = "SP",
                    experienceProfileName = null,
                    composer, 390, 2
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    }

}

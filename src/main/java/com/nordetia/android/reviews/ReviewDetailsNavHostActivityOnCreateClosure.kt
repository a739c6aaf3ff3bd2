/*
 * Supplies the activity's composable content: a navigation host, wrapped in the app theme, that
 * starts on the review details screen built from the clicked message's guid, action url, network
 * name resource and reply flag. Two typed destinations are registered, details and reply details.
 * Each is drawn by a route composable called with the activity as receiver, and each gets its back
 * stack entry and the same nav controller.
 */
package com.nordetia.android.reviews

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.reviews.list.ui.ReviewsRoutes

/**
 * Builds the rendered theme and Navigation Host for the review details flow
 *
 */
internal class ReviewDetailsNavHostActivityOnCreateClosure(
    private val clickedMessageGuid: String,
    private val clickedActionUrl: String,
    @StringRes private val networkNameRes: Int,
    private val isReplying: Boolean,
    private val activity: ReviewDetailsNavHostActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Remembered so the same controller and back stack survive recomposition; NavHost and both
        // destinations share this one instance.
        val navController = rememberNavController()

        SproutTheme {
            NavHost(
                navController = navController,
                startDestination = ReviewsRoutes.ReviewDetailsScreen(
                    clickedMessageGuid = clickedMessageGuid,
                    clickedMessageActionUrl = clickedActionUrl,
                    networkNameRes = networkNameRes,
                    isReplying = isReplying
                )
            ) {
                // Matched by route type; the start destination is an instance of this type, so its
                // four values are carried in the entry.
                composable<ReviewsRoutes.ReviewDetailsScreen> { entry ->
                    with(activity) {
                        // with(activity) makes the activity the receiver these route composables
                        // are resolved against.
                        ReviewDetailsRoute(navBackStackEntry = entry, navController = navController)
                    }
                }

                // Not the start destination, so it is reached only by navigating through the
                // shared controller.
                composable<ReviewsRoutes.ReviewReplyDetailsScreen> { entry ->
                    with(activity) {
                        ReviewReplyDetailsRoute(navBackStackEntry = entry, navController = navController)
                    }
                }
            }
        }
    }
}

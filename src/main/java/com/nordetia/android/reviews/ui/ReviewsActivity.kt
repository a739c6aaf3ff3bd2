/*
 * Reviews screen: on creation it runs the base setup first, then sets the stored composable
 * reviews content as the window content.
 */
package com.nordetia.android.reviews.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewsActivity : Hilt_ReviewsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(content = ComposableSingletonsReviewsActivity.lambda_2)
    }
}

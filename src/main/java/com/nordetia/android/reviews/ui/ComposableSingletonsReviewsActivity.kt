/*
 * Holds the reviews screen content as stored composable lambdas: the outer one lays out a
 * full-size lazy column whose single item is the inner one, a padded text line.
 */
@file:Suppress(
    "UNUSED_PARAMETER",
    "NAME_SHADOWING",
    "FunctionName",
    "ClassName",
    "RemoveExplicitTypeArguments",
    "RemoveRedundantQualifierName",
    "ConstPropertyName",
)

package com.nordetia.android.reviews.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.ui.dimension

/**
 * Composable content shown by [ReviewsActivity].
 */
internal object ComposableSingletonsReviewsActivity {
  /**
   * Padding comes from the theme's dimension set, so the spacing follows the active theme.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Text("This is reviews", modifier = Modifier.padding(MaterialTheme.dimension.eight)
    )
  }
  internal val lambda_2: @Composable () -> Unit = {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
      // Passing the stored lambda as the item content gives the column exactly one row.
      item(content = lambda_1)
    }
  }
}

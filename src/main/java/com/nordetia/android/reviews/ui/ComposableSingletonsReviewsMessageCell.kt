/*
 * Renders a scrolling list of message cells built from the sample parameter provider, with a
 * divider between neighbouring cells; the list is full size with horizontal padding from the
 * theme.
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.ui.getDimension

/**
 * Lists every sample message cell, separated by dividers.
 */
internal object ComposableSingletonsReviewsMessageCell {
  internal val lambda_1: @Composable () -> Unit = {
    LazyColumn(modifier =
        Modifier.fillMaxSize().padding(horizontal = MaterialTheme.getDimension().sixteen)) {
      val previewParameterData = ReviewsMessageCellParameterProvider().values
      // The provider's values are turned into a list so itemsIndexed can index them.
      val items = previewParameterData.toList()
      itemsIndexed(items) { idx, uiState ->
        ReviewsMessageCell(uiState)
        // A divider goes only between cells: with three values, dividers follow indexes 0 and 1
        // but not 2.
        if (idx != previewParameterData.count() - 1) {
          HorizontalDivider()
        }
      }
    }
  }
}

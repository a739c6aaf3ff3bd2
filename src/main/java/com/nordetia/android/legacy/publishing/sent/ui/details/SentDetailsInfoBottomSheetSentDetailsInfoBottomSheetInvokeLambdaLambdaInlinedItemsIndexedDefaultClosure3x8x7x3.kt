/*
 * Draws one row of a lazy list as a title over a secondary line, with a divider below it. The
 * class is itself the composable item function: the list calls it with an index, items supplies
 * that row's two string resource ids, and metricsDefinitions is read only to decide which row gets
 * no divider.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.nordetia.android.designsystem.foundation.dimension

class SentDetailsInfoBottomSheetSentDetailsInfoBottomSheetInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure3x8x7x3(
    private val items: List<Pair<Int, Int>>,
    private val metricsDefinitions: List<*>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The first id is the title and the second the description; an index outside items throws
        // IndexOutOfBoundsException.
        val texts = items[index]

        // No end padding is set, so long text runs up to the trailing edge.
        Column(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.dimension.sixteen,
                    start = MaterialTheme.dimension.sixteen,
                    bottom = MaterialTheme.dimension.sixteen,
                )
        ) {
            Text(
                text = stringResource(id = texts.first),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = stringResource(id = texts.second),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

        // Divider between rows, left out after the last one
        if (metricsDefinitions.lastIndex != index) {
            // The check uses the size of metricsDefinitions: with three definitions, rows 0 and 1
            // get a divider and row 2 does not.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.dimension.sixteen),
                thickness = MaterialTheme.dimension.one,
                color = MaterialTheme.colorScheme.surfaceVariant,
            )
        }
    }
}

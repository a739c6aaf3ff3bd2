/*
 * Emits an icon, then a column of two ellipsized texts indented by the theme's ten dimension. The
 * first text is a fixed literal and the second comes from a string resource. invoke either emits
 * this content between optional trace start and end calls or skips to the group end.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension

/**
 * Sample content for the collapsible section gallery: a megaphone icon followed by
 * a title and a hint text stacked in a column.
 */
internal object ComposableSingletonsCollapsibleSectionGalleryKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
      
      // The low two bits of changed decide skipping, and the previous output is kept only when
      // they equal 2 and the composer is skipping. For example, changed = 6 gives 6 and 3 = 2,
      // while changed = 1 gives 1 and runs the body.
      if (changed and 3 != 2 || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
            -1023077290, changed, -1,
            
              "com.nordetia.android.devsettings.ui.designsystemgallery.ComposableSingletons${'$'}CollapsibleSectionGalleryKt.lambda-1.<anonymous> (CollapsibleSectionGallery.kt:43)"
              

          )
        }
        Icon(
          painter = painterResource(R.drawable.ic_megaphone),
          contentDescription = stringResource(R.string.megaphone),
        )
        Column {
          // The title is a literal, so it is not localized like the hint below.
          Text(
            modifier = Modifier.padding(start = MaterialTheme.dimension.ten),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            text = "Test Campaign",
            style = MaterialTheme.typography.titleMedium,
            overflow = TextOverflow.Ellipsis)
          Text(
            modifier = Modifier.padding(start = MaterialTheme.dimension.ten),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            text = stringResource(R.string.select_up_to_one_campaign),
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis)
        }
        // Ends the trace section only under the same check that opened it, keeping start and end
        // paired.
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Keeps what this group emitted last time instead of rebuilding it.
        composer.skipToGroupEnd()
      }
      
    }
    
}

/*
 * Stacks two titled GalleryComponent entries in a Column, one for single-select and one for
 * multi-select CollapsibleSection.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
fun CollapsibleSectionGallery() {
    Column() {
        GalleryComponent(
            title = "CollapsibleSection - Single select"
        ) {
        }
        GalleryComponent(
            title = "CollapsibleSection - multi select"
        ) {
        }
    }
}

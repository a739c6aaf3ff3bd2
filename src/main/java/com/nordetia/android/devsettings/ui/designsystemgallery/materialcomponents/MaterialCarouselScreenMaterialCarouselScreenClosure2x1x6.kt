/*
 * Fills its space with the drawable whose ID is currently in dialogImage. Reading intValue during
 * composition makes it recompose whenever a carousel tap stores a new ID.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R

internal class MaterialCarouselScreenMaterialCarouselScreenClosure2x1x6(
    private val dialogImage: MutableIntState,
) : @Composable () -> Unit {
    /**
     * painterResource needs a valid drawable ID, so dialogImage must hold one whenever this is
     * composed.
     */
    @Composable
    override fun invoke() =
        Image(
            painter = painterResource(id = dialogImage.intValue),
            contentDescription = stringResource(R.string.carousel_dialog_image_content_description),
            modifier = Modifier.fillMaxSize(),
        )
}

package com.nordetia.android.compose.viewmodel

import com.nordetia.android.compose.util.validator.FileValidator
import com.nordetia.android.compose.util.validator.MediaFileValidator

// A missing pending image, or one without a result, counts as invalid
internal class ComposeViewModelValidatePendingImageUploadClosure(
    private val networks: List<NetworkValidation>
) : (MediaFileValidator?) -> FileValidator.Validity {

    /**
     * Delegates to isValidForNetworks; a null pending image yields INVALID rather than failing.
     */
    override fun invoke(pendingImage: MediaFileValidator?): FileValidator.Validity =
        pendingImage?.isValidForNetworks(networks) ?: FileValidator.Validity.INVALID
}

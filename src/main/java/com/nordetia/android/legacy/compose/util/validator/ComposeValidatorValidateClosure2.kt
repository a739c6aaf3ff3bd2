package com.nordetia.android.legacy.compose.util.validator

import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// Collects the video validation errors into the shared error list.
internal class ComposeValidatorValidateClosure2(
    private val errors: MutableList<Error>,
    private val validator: ComposeValidator,
    private val media: List<Media>,
    private val selectedMobilePublisherNotifierIds: List<Int>,
    private val socialEnum: AtomicReference<SocialEnum?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the AtomicReference when the block runs, not when it was built, so a socialEnum set in
     * between is used; null counts as an unsupported network.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        errors.addAll(validator.checkVideoValidity(
            media,
            selectedMobilePublisherNotifierIds,
            socialEnum.get() ?: SocialEnum.UNSUPPORTED
        ))
    }
}

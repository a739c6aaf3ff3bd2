/*
 * Opens the photo picker each time a non-null rule set is emitted, and does nothing on null. It
 * copies the rule set with its image and video limit messages resolved to strings, then launches
 * the picker intent with the current contents of the shared id reference.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.nordetia.android.legacy.common.views.PhotoPickerActivity
import com.nordetia.android.legacy.compose.domain.Label
import com.nordetia.android.legacy.compose.util.MediaRuleSetData
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

internal class MediaPickerCollector(
    private val launcher: ActivityResultLauncher<Intent>,
    private val fragment: StoryFragment,
    private val cpIds: AtomicReference<IntArray?>
) : FlowCollector<MediaRuleSetData?> {

    override suspend fun emit(value: MediaRuleSetData?) {
        value?.let { data ->
            val updated = data.mediaRuleSet.copy(
                errorMessageMaxNumImages = (data.imageError?.label as? Label.AdvancedStringLiteral)?.let {
                    fragment.getString(it.textResourceId, *it.params)
                },
                errorMessageMaxNumVideos = (data.videoError?.label as? Label.AdvancedStringLiteral)?.let {
                    fragment.getString(it.textResourceId, *it.params)
                }
            )
            launcher.launch(PhotoPickerActivity.getLaunchIntent(fragment.requireContext(), updated, cpIds.get()))
        }
    }
}

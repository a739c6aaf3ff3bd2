/*
 * Declares the checks that decide whether picked media fits a network's limits, each answering
 * with a Validity value. The checks cover file size for one network or a set of networks, image
 * aspect ratio, and video duration or file size against a range.
 */
package com.nordetia.android.legacy.compose.util.validator

import android.net.Uri
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import java.io.FileNotFoundException
import kotlin.ranges.LongRange

interface ComposeMediaValidator {

    fun getNetworkValidity(
        entity: MediaEntity,
        network: Network,
        useMobileWorkflow: Boolean = false,
        isStorySelected: Boolean = false
    ): Validity

    /**
     * Both flags default to false, and implementations receive those defaults when callers leave
     * them out.
     */
    fun getAllNetworksValidity(
        entity: MediaEntity,
        networks: Collection<Network>,
        useMobileWorkflow: Boolean = false,
        isStorySelected: Boolean = false
    ): Validity

    /**
     * Callers must handle FileNotFoundException, which can be thrown when the image behind the uri
     * cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    fun getAspectRatioValidity(uri: Uri, social: SocialEnum): Validity

    fun getVideoDurationValidity(uri: Uri, range: LongRange): Validity

    fun getSizeValidity(uri: Uri, range: LongRange): Validity

    val mediaUtils: MediaUtils
}

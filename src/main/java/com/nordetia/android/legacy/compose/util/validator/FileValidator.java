/*
 * Declares the contract for checking a media file against social network limits. The per-network
 * and multi-network checks return the nested Validity enum. The aspect ratio check returns the
 * other Validity type from the same package.
 */
package com.nordetia.android.legacy.compose.util.validator;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.util.Collection;

/**
 * Description: Checks whether the attached media file is valid to be published according to the
 * specified {@link Network}/{@link com.nordetia.android.legacy.socialnetworks.SocialEnum} size/ file type, etc
 */
public interface FileValidator {

    @kotlin.Deprecated(message = "Use com.nordetia.android.legacy.compose.util.validator.Validity.VideoContent instead")
    public enum Validity {
        VALID(0),
        INVALID(R.string.invalid_file),
        TOO_LARGE(R.string.invalid_file_size),
        TOO_LARGE_USE_NOTIFIER(R.string.invalid_file_size_use_notifier),
        ASPECT_RATIO_OUT_OF_BOUNDS(R.string.invalid_media_attachment_aspect_ratio),
        UNKNOWN(0);

        /**
         * Each constant carries a string resource id for its error message. VALID and UNKNOWN use
         * 0, which is never a resource id, so they have no message.
         */
        int errorId;

        Validity(int errorId) {
            this.errorId = errorId;
        }

        public int getErrorId() {
            return errorId;
        }
    }

    Validity isValidForNetwork(Network network);

    Validity isValidForNetworks(Collection<Network> networks);

    String getMimeType();

    com.nordetia.android.legacy.compose.util.validator.Validity hasValidAspectRatio(SocialEnum socialEnum);
}

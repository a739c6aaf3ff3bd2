package com.nordetia.android.compose.util.validator;

import com.nordetia.android.R;
import com.nordetia.android.models.Network;
import com.nordetia.android.socialnetworks.Social;

import java.util.Collection;
import java.util.List;

/**
 * Checks one media file against network limits; each instance is bound to a single file.
 */
public interface FileValidator {

    /**
     * There is a one to one relationship between an instance of a {@linkplain FileValidator } and the file it validates
     *
     * @param network - Network that the file is being published to
     * @return VALIDITY.VALID if the file is valid else the appropriate value
     *
     */
    Validity isValidForNetwork(Network network);

    /**
     * @param networks - Collection of networks that the File is being published to
     * @return VALIDITY.VALID if the file is valid else the appropriate value
     */
    Validity isValidForNetworks(Collection<Network> networks);

    /**
     * @return MIME type of the File
     */
    String getMimeType();


    /**
     * @param networks - Collection of networks to extract the minimum file size for the provided networks
     * @return Minimum file size for the provided networks (defaults to Long.MAX_VALUE)
     *
     */
    public long getMinFileSizeForNetworks(List<Network> networks);

    /**
     * @param social - network social that the current media would be published to
     * @return Validity VALID if the file is within the aspect ratio, else the appropriate value
     *
     */
    public Validity hasValidAspectRatio(Social social);

    /**
     * Result of a file check. Each value carries a string resource id for its error message, where
     * 0 means there is no message to show.
     */
    public enum Validity {
        /**
         * 0 is not a resource id; callers must not resolve it as a string.
         */
        VALID(0), // File is Valid
        INVALID(R.string.invalid_file), // Invalid file
        TOO_LARGE(R.string.invalid_file_size), // File Size is too large
        TOO_LARGE_USE_NOTIFIER(R.string.invalid_file_size_use_notifier), // File Size too large, use the notifier
        ASPECT_RATIO_OUT_OF_BOUNDS(R.string.invalid_media_attachment_aspect_ratio), //Aspect ratio is out of bounds for the current provider
        /**
         * Also uses 0, so it has no message of its own.
         */
        UNKNOWN(0) // Unknown Error has occurred
        ;
        int errorId;

        Validity(int errorId) {
            this.errorId = errorId;
        }

        public int getErrorId() {
            return errorId;
        }
    }
}

package com.nordetia.android.compose.util.validator;

import com.nordetia.android.R;
import com.nordetia.android.models.Network;

import java.util.Collection;

/**
 * Checks a video against the duration, aspect ratio and pixel limits of target networks.
 */
public interface VideoContentValidator {

    /**
     * @param network - Network to check duration constraint for.
     * @return Validity.VALID if video is valid for network duration constraint, else error specific validity
     */
    VideoContentValidator.Validity isDurationValidForNetwork(Network network);

    /**
     * @param networks - Collection of network to check duration constraints for.
     * @return Validity.VALID if video is valid for network duration constraint, else error specific validity
     */
    VideoContentValidator.Validity isDurationValidForNetworks(Collection<Network> networks);

    /**
     * @param network - Network to check aspect ratio constraints for.
     * @return Validity.VALID if video is valid for network aspect ratio constraint, else error specific validity
     */
    VideoContentValidator.Validity isAspectRatioValidForNetwork(Network network);

    /**
     * @param networks - Collection of network to check aspect ratio constraints for.
     * @return Validity.VALID if video is valid for network aspect ratio constraint, else error specific validity
     */
    VideoContentValidator.Validity isAspectRatioValidForNetworks(Collection<Network> networks);

    /**
     * @param network - Network to check dimensions constraints for.
     * @return Validity.VALID if video is valid for network dimensions constraint, else error specific validity
     */
    VideoContentValidator.Validity areDimensionsValidForNetwork(Network network);

    /**
     * @param networks - Collection of network to check dimensions constraints for.
     * @return Validity.VALID if video is valid for network dimensions constraint, else error specific validity
     */
    VideoContentValidator.Validity areDimensionsValidForNetworks(Collection<Network> networks);

    /**
     * Result of a video check. Each value carries a string resource id for its error message, with
     * VALID using 0 for none.
     */
    public enum Validity {
        VALID(0),
        TOO_SHORT(R.string.video_too_short_error_message),
        TOO_LONG(R.string.video_too_long_error_message),
        TOO_MANY_PIXELS(R.string.video_exceeds_max_dimension),
        INVALID_ASPECT_RATIO(R.string.video_fails_aspect_ratio_check),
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

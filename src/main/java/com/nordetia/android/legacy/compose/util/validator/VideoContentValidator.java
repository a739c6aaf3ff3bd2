/*
 * Declares checks of a video's dimensions, aspect ratio and duration, each against one network or
 * against a collection of networks, and each returning the package-level Validity result. It also
 * keeps a deprecated nested Validity enum that pairs each outcome with an Android string resource
 * id for its error message. The two enums share a simple name, so code in this package must use
 * the fully qualified name shown below to get the newer type.
 */
package com.nordetia.android.legacy.compose.util.validator;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.Network;

import java.util.Collection;

public interface VideoContentValidator {
    @kotlin.Deprecated(message = "Use com.nordetia.android.legacy.compose.util.validator.Validity.VideoContent instead")
    enum Validity {
        /**
         * VALID carries 0 instead of a string resource, so callers should only resolve
         * getErrorId() to text for the failing constants.
         */
        VALID (0),
        TOO_LARGE (R.string.invalid_file_size),
        TOO_SHORT (R.string.video_too_short_error_message),
        TOO_LONG (R.string.video_too_long_error_message),
        TOO_MANY_PIXELS (R.string.video_exceeds_max_dimension),
        TOO_LONG_USE_NOTIFIER (R.string.invalid_video_length_use_notifier),
        INVALID_ASPECT_RATIO (R.string.video_fails_aspect_ratio_check),
        INVALID (R.string.invalid_file);

        /**
         * Set once by the constructor from the value written beside each constant, such as
         * R.string.invalid_file for INVALID.
         */
        int errorId;
        Validity(int errorId){
            this.errorId = errorId;
        }
        public int getErrorId(){
            return errorId;
        }
    }

    // Results use the package-level Validity type, not the deprecated nested enum above.
    com.nordetia.android.legacy.compose.util.validator.Validity areDimensionsValidForNetwork(Network network);
    com.nordetia.android.legacy.compose.util.validator.Validity areDimensionsValidForNetworks(Collection<Network> networks);

    com.nordetia.android.legacy.compose.util.validator.Validity isAspectRatioValidForNetwork(Network network);
    com.nordetia.android.legacy.compose.util.validator.Validity isAspectRatioValidForNetworks(Collection<Network> networks);

    com.nordetia.android.legacy.compose.util.validator.Validity isDurationValidForNetwork(Network network);
    com.nordetia.android.legacy.compose.util.validator.Validity isDurationValidForNetworks(Collection<Network> networks);
}

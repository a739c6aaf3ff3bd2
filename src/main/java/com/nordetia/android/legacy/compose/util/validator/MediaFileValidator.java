/*
 * Base class of the older file-backed media validators. Subclasses supply the size limit per
 * network, a default mime type and the aspect ratio, and this class turns those into checks.
 * isValidForNetwork compares the file length with the network limit, and isValidForNetworks stops
 * at the first network that fails. getMimeType resolves a type from the file, and
 * hasValidAspectRatio compares the subclass ratio with the network's image bounds.
 */
package com.nordetia.android.legacy.compose.util.validator;

import com.nordetia.android.legacy.extensions.FileExtensionsKt;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.io.File;
import java.util.Collection;

import timber.log.Timber;

@kotlin.Deprecated(
        message = "This file validator class should not longer be used. " +
        "It uses the file object that we are not able to create from every Uri. " +
        "Use MediaValidator instead that works with MediaEntity and Specs."
)
public abstract class MediaFileValidator implements FileValidator {

    protected File mediaFile;

    public MediaFileValidator(File mediaFile) {
        this.mediaFile = mediaFile;
    }

    public enum Type {
        IMAGE("Image"),
        VIDEO("Video");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    abstract long getMaxSizeAllowed(SocialEnum socialEnum);
    abstract String getDefaultMimeType();
    abstract float getAspectRatio();

    @Override
    public Validity isValidForNetwork(Network network) {
        // Checks run in a fixed order. A null file fails first, then a null or unsupported network
        // fails before the file is read.
        if (mediaFile == null) {
            return Validity.INVALID;
        }
        SocialEnum socialEnum = (network != null) ? network.getSocialEnum() : SocialEnum.UNSUPPORTED;
        if (socialEnum == SocialEnum.UNSUPPORTED) {
            Timber.e("Unknown network, invalid file limit");
            return Validity.INVALID;
        }
        try {
            long length = mediaFile.length();
            // When the network has pro media, the limit is maxVideoSizeProMedia, for images as
            // well. Otherwise the subclass limit applies.
            long maxSize = network != null && network.hasProMedia()
                    ? socialEnum.maxVideoSizeProMedia()
                    : getMaxSizeAllowed(socialEnum);
            // File.length() returns 0 for a missing file, so missing and empty files are INVALID.
            // With a limit of 5,000,000 bytes, a length of 5,000,000 is VALID and 5,000,001 is
            // TOO_LARGE.
            if (length <= 0) {
                return Validity.INVALID;
            } else if (length > maxSize) {
                return Validity.TOO_LARGE;
            } else {
                return Validity.VALID;
            }
        } catch (SecurityException e) {
            Timber.e("Exception %s", e.fillInStackTrace());
            return Validity.INVALID;
        }
    }

    @Override
    public Validity isValidForNetworks(Collection<Network> networks) {
        Validity returnValidity;
        // A null or empty collection is VALID. Otherwise networks are checked in iteration order
        // and the first non-VALID result is returned, so a null element yields INVALID.
        if (networks != null && !networks.isEmpty()) {
            for (Network network : networks) {
                Validity validity = isValidForNetwork(network);
                if (validity != Validity.VALID) {
                    returnValidity = validity;
                    return returnValidity;
                }
            }
        }
        returnValidity = Validity.VALID;
        return returnValidity;
    }

    @Override
    public String getMimeType() {
        // Without a file the result is the empty string. Otherwise the subclass default mime type
        // is passed as the lookup's second argument.
        String mimeType = mediaFile != null
                ? FileExtensionsKt.getMimeType(mediaFile, getDefaultMimeType())
                : "";
        // The looked-up type already carries its media prefix (or is the subclass default), and jpg
        // becomes jpeg, so "image/jpg" yields "image/jpeg". An empty result is returned as is.
        return !mimeType.isEmpty()
                ? mimeType.replace("jpg", "jpeg")
                : mimeType;
    }

    @Override
    public com.nordetia.android.legacy.compose.util.validator.Validity hasValidAspectRatio(SocialEnum socialEnum) {
        float aspectRatio = getAspectRatio();
        // Both bounds are inclusive. With bounds of 0.8 and 1.91, ratios of 0.8 and 1.91 pass and
        // 0.79 fails. A NaN ratio fails both comparisons.
        if (socialEnum.minImageAspectRatio() <= aspectRatio && aspectRatio <= socialEnum.maxImageAspectRatio()) {
            return com.nordetia.android.legacy.compose.util.validator.Validity.Valid.INSTANCE;
        } else {
            return com.nordetia.android.legacy.compose.util.validator.Validity.ImageContent.AspectRatioOutOfBounds.INSTANCE;
        }
    }

}

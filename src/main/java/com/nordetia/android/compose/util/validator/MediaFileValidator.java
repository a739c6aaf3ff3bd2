/*
 * Checks one media file against per-network limits and leaves the type-specific parts to
 * subclasses, which supply the size ceiling per Social, the aspect ratio and the fallback MIME
 * type. isValidForNetworks runs isValidForNetwork for each network and stops at the first failure.
 * getMinFileSizeForNetworks takes the smallest positive ceiling, and hasValidAspectRatio compares
 * the subclass ratio with the Social's bounds.
 */
package com.nordetia.android.compose.util.validator;

import com.nordetia.android.extensions.FileExtensions;
import com.nordetia.android.models.Network;
import com.nordetia.android.socialnetworks.Social;

import java.io.File;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

/**
 * Implementation of {@linkplain FileValidator }
 */
public abstract class MediaFileValidator implements FileValidator {
    // File to validate
    protected File mediaFile;

    public MediaFileValidator(File mediaFile) {
        this.mediaFile = mediaFile;
    }

    @Override
    public Validity isValidForNetwork(Network network) {
        // A null network becomes UNKNOWN and is rejected here, before network.hasProMedia() below
        // can be reached.
        Social socialProvider = (network != null) ? network.getSocial() : Social.UNKNOWN;
        if (socialProvider.isUnknown()) {
            Timber.e("Unknown network, invalid file limit");
            return Validity.INVALID;
        }
        try {
            long mediaFileSize = mediaFile != null ? mediaFile.length() : 0L;
            // Pro media networks allow up to 1 GiB
            long allowedSize = network.hasProMedia() ? 1073741824L : getMaxSizeAllowed(socialProvider);
            // A missing or empty file is INVALID before the size limit is checked. For example, a
            // 5,000,000-byte file against a 3,000,000-byte ceiling gives TOO_LARGE.
            if (mediaFile == null || mediaFileSize <= 0) {
                return Validity.INVALID;
            } else if (mediaFileSize > allowedSize) {
                return Validity.TOO_LARGE;
            } else {
                return Validity.VALID;
            }
        } catch (SecurityException ex) {
            // File.length can throw SecurityException when a security manager denies access; the
            // exception is logged and the method falls through to INVALID.
            Timber.e("Exception %s", ex.fillInStackTrace());
        }
        return Validity.INVALID;
    }

    abstract long getMaxSizeAllowed(Social social);

    @Override
    public Validity isValidForNetworks(Collection<Network> networks) {
        // A null or empty collection yields VALID, because there is no network for the file to
        // fail against.
        if (networks != null && !networks.isEmpty()) {
            for (Network network : networks) {
                final Validity singleValidity = isValidForNetwork(network);
                if (singleValidity != Validity.VALID) {
                    return singleValidity;
                }
            }
        }
        return Validity.VALID;
    }

    @Override
    public String getMimeType() {
        String mimeType = "";
        if (mediaFile != null) {
            mimeType = FileExtensions.getMimeType(mediaFile, getDefaultMimeType());
        }

        // The looked-up type already carries its media prefix (or is the subclass default); "jpg"
        // becomes "jpeg", e.g. "image/jpg" gives "image/jpeg".
        return (!mimeType.isEmpty() ? mimeType.replace("jpg", "jpeg") : mimeType);
    }

    @Override
    public long getMinFileSizeForNetworks(List<Network> networks) {
        // Long.MAX_VALUE is returned when the list is null or empty, or when every ceiling is zero
        // or negative.
        long fileSize = Long.MAX_VALUE;
        if (networks != null && !networks.isEmpty()) {
            for (Network network : networks) {
                long size = getMaxSizeAllowed(network.getSocial());

                // Ceilings that are zero or negative are skipped. For example, ceilings of
                // 5,000,000 and 3,000,000 on two networks give 3,000,000.
                if (size > 0 && size < fileSize) {
                    fileSize = size;
                }
            }
        }
        return fileSize;
    }

    @Override
    public Validity hasValidAspectRatio(Social social) {
        float aspectRatio = getAspectRatio();

        // Both bounds are inclusive, so a ratio exactly equal to the Social's minimum or maximum
        // passes.
        return (social.getMinAspectRatio() <= aspectRatio &&
                aspectRatio <= social.getMaxAspectRatio()) ? Validity.VALID : Validity.ASPECT_RATIO_OUT_OF_BOUNDS;
    }

    abstract float getAspectRatio();

    abstract String getDefaultMimeType();

    // Enum for supported types
    public enum Type {
        IMAGE("Image"),
        VIDEO("Video");

        private String name;

        Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}

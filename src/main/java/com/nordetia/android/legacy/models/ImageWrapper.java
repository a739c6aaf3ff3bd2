/*
 * Holds a post's images in one of two forms, a list of ImageData or a single legacy href string,
 * and newFormat records which form applies. The public constructors choose the form, and
 * clearLegacyHref moves a wrapper to the new form. Readers such as getImageUrls and getCount use
 * data whenever it is non-null and fall back to href otherwise. Parcelable support lets the
 * wrapper pass between Android components, which requires writeToParcel and the Parcel constructor
 * to handle fields in the same order.
 */
package com.nordetia.android.legacy.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public class ImageWrapper implements Parcelable {
    public static final Parcelable.Creator<ImageWrapper> CREATOR = new Parcelable.Creator<ImageWrapper>() {
        @Override
        public ImageWrapper createFromParcel(Parcel source) {
            return new ImageWrapper(source);
        }

        @Override
        public ImageWrapper[] newArray(int size) {
            return new ImageWrapper[size];
        }
    };
    private String href; //legacy image reference

    private List<Uri> uris;
    private List<ImageData> data;
    /**
     * True unless the legacy String constructor sets it false.
     */
    private boolean newFormat = true; //default to a new format - you can re-set to legacy when creating from legacy string

    public ImageWrapper() {
        uris = new ArrayList<>();
        data = new ArrayList<>();
    }

    protected ImageWrapper(Parcel in) {
        // The read order must match writeToParcel: uris, href, data, then the newFormat byte.
        uris = in.createTypedArrayList(Uri.CREATOR);
        href = in.readString();

        // Passing ImageData's class loader lets the unparcelled elements be rebuilt as ImageData.
        data = in.readArrayList(ImageData.class.getClassLoader());
        newFormat = in.readByte() != 0;
    }

    /**
     * Keeps the caller's list as given, so changes made through either reference are shared.
     */
    public ImageWrapper(List<ImageData> data) {
        this.data = data;
        this.uris = new ArrayList<>();
    }

    /**
     * To be used for creating an ImageWrapper from a single legacy imagePath.
     *
     * @param legacyImage A String that should be the FULL pic_name.
     */
    @Deprecated
    public ImageWrapper(String legacyImage) {
        // data stays null here, so readers fall back to href.
        this.newFormat = false;
        this.href = legacyImage;
        this.uris = new ArrayList<>();
    }

    /**
     * data takes precedence even when empty, so an empty data list yields no urls even if href is
     * set.
     */
    public List<String> getImageUrls() {
        List<String> urls = new LinkedList<>();
        if (data != null) {
            for (ImageData data : data) {
                urls.add(data.getExpiringUrl());
            }
        } else if (href != null) {
            urls.add(href);
        }
        return urls;
    }

    /**
     * Leaves data untouched. A wrapper built from a legacy string keeps data null, so after
     * clearing, getCount returns 0.
     */
    public void clearLegacyHref() {
        this.href = null;
        this.newFormat = true;
        this.uris.clear();
    }

    public String getLegacyHref() {
        // New-format wrappers return null even when href is set, and an empty href also gives
        // null.
        if (isNewFormat()) {
            return null; //not expecting this url value for newFormat
        } else if (!TextUtils.isEmpty(href)) {
            return href;
        }
        return null;
    }

    public String getFirstReference() {
        if (data != null && data.size() > 0) {
            return data.get(0).getExpiringUrl();
        } else if (href != null) {
            return href;
        }
        return null;
    }

    /**
     * Never returns null. It prefers the first item's thumbnail and falls back to href, so a null
     * first thumbnail with href "x" returns "x".
     */
    public String getFirstThumbnailReference() {
        String thumbnailUrl = "";

        if (data != null && data.size() > 0) {
            thumbnailUrl = data.get(0).getThumbnailUrl();
            if (thumbnailUrl == null) {
                thumbnailUrl = "";
            }
        }

        if (thumbnailUrl.isEmpty()) {
            if (href != null) {
                thumbnailUrl = href;
            }
        }

        return thumbnailUrl;
    }

    /**
     * Returns the item's index before removal, or -1 when it is absent, when data is null, or when
     * the wrapper is legacy. Every call ends by resetting href, uris and newFormat, so a legacy
     * wrapper becomes an empty new-format one.
     */
    public int removeImageData(ImageData imageData) {
        int deletedPosition = -1;
        if (isNewFormat() && data != null) {
            deletedPosition = data.indexOf(imageData);
            data.remove(imageData);
        }
        // if we got a new format data, then we also want to ensure we remove the legacy one
        // reset the image wrapper
        clearLegacyHref();
        return deletedPosition;
    }

    /**
     * A non-null data list decides the count even when empty, and an empty href counts as 0.
     */
    public int getCount() {
        if (data != null) {
            return data.size();
        } else if (!TextUtils.isEmpty(href)) {
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    public boolean isNewFormat() {
        return newFormat;
    }

    /**
     * @param maxNewImages limit, used if isNewFormat == true
     */
    public boolean canAttachMore(int maxNewImages) {
        // New format compares the count with the limit, so 3 images with a limit of 4 gives true.
        // A legacy wrapper accepts more only when it has no href.
        if (isNewFormat()) {
            return getCount() < maxNewImages;
        } else {
            return getLegacyHref() == null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order the Parcel constructor reads.
        dest.writeTypedList(uris);
        dest.writeString(href);

        dest.writeList(data);
        // Stored as 1 or 0, and the constructor treats any non-zero byte as true.
        dest.writeByte(this.newFormat ? (byte) 1 : (byte) 0);
    }
}

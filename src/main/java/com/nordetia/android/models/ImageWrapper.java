/*
 * Tracks attached images in one of two shapes: a list of ImageData with a parallel list of local
 * Uris, or a single legacy href. newFormat records which shape applies, while the URL, reference
 * and count getters prefer data when it is non-null and fall back to href. clearLegacyHref moves a
 * wrapper to the new shape, and removeImageData calls it every time. The wrapper is Parcelable and
 * writes and reads its fields in one fixed order.
 */
package com.nordetia.android.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.nordetia.android.compose.media.upload.model.dao.Attachable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImageWrapper implements Parcelable {
    //Set to false only in the case where a draft with the href (v1) format is loaded
    private boolean newFormat = true;
    private String href;
    /**
     * addImageData inserts into both this and data at the front, which keeps them index-aligned.
     */
    private List<Uri> uris;
    private List<ImageData> data;
    /**
     * Not written to the Parcel, so it is null after unparcelling.
     */
    private Attachable.Status status;

    public ImageWrapper() {
        uris = new ArrayList<>();
        data = new ArrayList<>();
    }

    /**
     * data stays null, so counts and URLs come from href.
     */
    @Deprecated
    public ImageWrapper(String href) {
        this.newFormat = false;
        this.href = href;
        uris = new ArrayList<>();
    }

    public ImageWrapper(List<ImageData> data) {
        // Keeps the caller's list itself, so later add and remove calls change that list too.
        this.data = data;
        uris = new ArrayList<>();
    }

    public Attachable.Status getStatus() {
        return status;
    }

    public void setStatus(Attachable.Status status) {
        this.status = status;
    }


    public List<ImageData> getImageData() {
        return data;
    }

    public List<String> getImageUrls() {
        List<String> imageUrls = new LinkedList<>();

        // A non-null data list wins even when empty; href is used only when data is null, and each
        // entry may be a null expiring_url.
        if (data != null) {
            for (ImageData imageData : data) {
                imageUrls.add(imageData.expiring_url);
            }
        } else if (href != null) {
            imageUrls.add(href);
        }

        return imageUrls;
    }

    /**
     * Leaves data as it is, so a legacy wrapper keeps a null data list until addImageData creates
     * one.
     */
    public void clearLegacyHref() {
        this.href = null;
        this.newFormat = true;
        this.uris.clear();
    }

    public String getLegacyHref() {
        if (isNewFormat()) {
            return null;
        }

        if (!TextUtils.isEmpty(href)) {
            return href;
        }

        return null;
    }

    public String getFirstReference() {
        // An empty data list falls through to href; with neither, the result is null, whereas the
        // thumbnail variant returns an empty string.
        if (data != null && data.size() > 0) {
            return data.get(0).expiring_url;
        } else if (href != null) {
            return href;
        } else {
            return null;
        }
    }

    public String getFirstThumbnailReference() {
        if (data != null && data.size() > 0) {
            return data.get(0).thumbnail_url;
        } else if (href != null) {
            // A legacy wrapper has no separate thumbnail, so href serves as one.
            return href;
        } else {
            return "";
        }
    }

    public Uri getFirstUri() {
        // Returns Uri.EMPTY instead of null when no Uri has been added.
        return uris.isEmpty() ? Uri.EMPTY : uris.get(0);
    }

    /**
     * The newest image goes to index 0 of both lists; a legacy wrapper gets a LinkedList here but
     * keeps newFormat false.
     */
    public void addImageData(ImageData imageData, Uri uri) {
        if (this.data == null) {
            this.data = new LinkedList<>();
        }
        this.data.add(0, imageData);
        uris.add(0, uri);
    }


    /**
     * Returns the image's index before removal, or -1 for a legacy wrapper or an absent image.
     * Matching uses the equals that ImageData inherits from Object, so only the same instance is
     * found. clearLegacyHref then empties every Uri and forces the new format.
     */
    public int removeImageData(ImageData imageData) {
        int index = -1;
        if (isNewFormat() && data != null) {
            index = data.indexOf(imageData);
            data.remove(imageData);
        }
        clearLegacyHref();
        return index;
    }

    /**
     * A non-null data list gives its size even when href is set; otherwise a non-empty href counts
     * as one image.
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
     * With 3 images and a max of 4 the result is true, and with 4 it is false; a legacy wrapper
     * has room only while no href is set.
     */
    public boolean canAttachMore(int max) {
        if (isNewFormat()) {
            return getCount() < max;
        } else {
            return getLegacyHref() == null;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side breaks the
     * other. Status is not parcelled; a null data list (legacy wrapper) comes back null.
     */
    protected ImageWrapper(Parcel in) {
        uris = in.createTypedArrayList(Uri.CREATOR);
        href = in.readString();
        data = in.readArrayList(ImageData.class.getClassLoader());
        newFormat = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes uris, href, data and newFormat in the order the Parcel constructor reads them;
        // ImageData elements go through the Parcel's Serializable path.
        dest.writeTypedList(uris);
        dest.writeString(href);
        dest.writeList(data);
        // A byte carries the flag: 1 for true, and any non-zero value reads back as true.
        dest.writeByte(newFormat ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this; the system calls createFromParcel to rebuild wrappers.
     */
    public static final Creator<ImageWrapper> CREATOR = new Creator<ImageWrapper>() {
        @Override
        public ImageWrapper createFromParcel(Parcel in) {
            return new ImageWrapper(in);
        }

        @Override
        public ImageWrapper[] newArray(int size) {
            return new ImageWrapper[size];
        }
    };
}

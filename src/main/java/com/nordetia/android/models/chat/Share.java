/*
 * Holds one shared item of a chat message and turns its raw fields into display values. getType
 * maps the type string onto Type, whose resId names a string resource label. The media getters
 * scan the media list for a URL and return an empty string when none is found.
 */
package com.nordetia.android.models.chat;

import com.nordetia.android.R;
import com.nordetia.android.models.Media;

import java.io.Serializable;
import java.util.ArrayList;

public class Share implements Serializable {
    private static final long serialVersionUID = 1L;

    public int index_end;
    public int index_start;
    public ArrayList<Media> media;
    public String type;
    public String url;
    public String url_target;

    /**
     * A null url becomes an empty string, so getType can run contains on it without a null test.
     */
    public String getUrl() {
        if (url == null) return "";
        return url;
    }

    public enum Type {
        IMAGE(R.string.image),
        VIDEO(R.string.video),
        LINK(R.string.link),
        ANIMATED_GIF(R.string.animated_gif),
        AUDIO(R.string.audio),
        LOCATION(R.string.location),
        /**
         * Shares the unknown_type label with NO_TYPE, so both show the same text.
         */
        FALLBACK(R.string.unknown_type),
        FILE(R.string.file),
        PDF(R.string.pdf),
        NO_TYPE(R.string.unknown_type);

        public int getName() {
            return resId;
        }

        public final int resId;

        Type(int resId) {
            this.resId = resId;
        }
    }

    /**
     * Matching is exact and case-sensitive: null, "Image" or any unlisted string gives NO_TYPE.
     */
    public Type getType() {
        if (type == null) {
            return Type.NO_TYPE;
        }
        switch (type) {
            case "image":
                return Type.IMAGE;
            case "link":
                return Type.LINK;
            case "video":
                return Type.VIDEO;
            case "animated_gif":
                return Type.ANIMATED_GIF;
            case "audio":
                return Type.AUDIO;
            case "location":
                return Type.LOCATION;
            case "fallback":
                return Type.FALLBACK;
            case "file":
                // Any ".pdf" anywhere in the url makes it PDF: "a/doc.pdf?v=2" gives PDF, while
                // "a/DOC.PDF" gives FILE.
                if(getUrl().contains(".pdf")) {
                    return Type.PDF;
                } else {
                    return Type.FILE;
                }
            default:
                return Type.NO_TYPE;
        }
    }

    public String getMediaUrl() {
        if(media != null) {
            // Takes the first entry whatever its Media type, unlike the thumb and play getters,
            // which pick the first entry of their own type.
            return media.get(0).getUrl();
        }
        return "";
    }

    public String getThumbUrl() {
        if(media != null) {
            for (Media m : media) {
                if(m.getType() == Media.Type.THUMB) {
                    return m.getUrl();
                }
            }
        }
        return "";
    }

    public String getPlayUrl() {
        if(media != null) {
            for (Media m : media) {
                if(m.getType() == Media.Type.VIDEO) {
                    return m.getUrl();
                }
            }
        }
        return "";
    }
}

/*
 * Describes one item shared in a chat message: its raw type string, link URL, target, index range
 * and a list of media entries. getType maps the raw string to the Type enum, and each enum entry
 * carries a string resource for its label. The media getters take either the first entry or the
 * first entry of a given media type, and return "" when media is null.
 */
package com.nordetia.android.legacy.models.chat;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.Media;

import java.io.Serializable;
import java.util.ArrayList;

public class Share implements Serializable {

    private static final long serialVersionUID = 1L;

    public String type;

    public String url;

    public ArrayList<Media> media;

    public enum Type {
        IMAGE(R.string.image),
        VIDEO(R.string.video),
        LINK(R.string.link),
        ANIMATED_GIF(R.string.animated_gif),
        AUDIO(R.string.audio),
        LOCATION(R.string.location),
        /**
         * FALLBACK and NO_TYPE use the same unknown label but remain distinct types, and the
         * message-level share checks treat them differently.
         */
        FALLBACK(R.string.unknown_type),
        FILE(R.string.file),
        PDF(R.string.pdf),
        NO_TYPE(R.string.unknown_type);

        public final int resId;

        Type(final int resId) {
            this.resId = resId;
        }

        public int getName() {
            return resId;
        }
    }

    public String url_target;

    public int index_start;

    public int index_end;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public Type getType() {
        // A null or unrecognized type string yields NO_TYPE.
        Type type = Type.NO_TYPE;
        if (this.type != null) {
            switch (this.type) {
                case "link":
                    type = Type.LINK;
                    break;
                case "image":
                    type = Type.IMAGE;
                    break;
                case "video":
                    type = Type.VIDEO;
                    break;
                case "animated_gif":
                    type = Type.ANIMATED_GIF;
                    break;
                case "audio":
                    type = Type.AUDIO;
                    break;
                case "location":
                    type = Type.LOCATION;
                    break;
                case "fallback":
                    type = Type.FALLBACK;
                    break;
                case "file":
                    // A file share becomes PDF when its url contains ".pdf" anywhere, for example
                    // "x/doc.pdf?v=1". url must be non-null for file shares, because the raw field
                    // is read here, not getUrl.
                    type = url.contains(".pdf") ? Type.PDF : Type.FILE;
                    break;
            }
        }
        return type;
    }

    public String getMediaUrl() {
        String url = "";

        if (media != null) {
            // Takes the first media entry whatever its type, so media must not be empty when it is
            // non-null.
            url = media.get(0).url;
        }

        return url;
    }

    public String getThumbUrl() {
        String url = "";

        if (media != null) {
            // The first THUMB entry wins; the result stays "" when there is none.
            for (Media thumb : media) {
                if (thumb.getType() == Media.Type.THUMB) {
                    url = thumb.url;
                    break;
                }
            }
        }

        return url;
    }

    public String getPlayUrl() {
        String url = "";

        if (media != null) {
            for (Media video : media) {
                // The first VIDEO media entry supplies the play URL; the result stays "" when
                // there is none.
                if (video.getType() == Media.Type.VIDEO) {
                    url = video.url;
                    break;
                }
            }
        }

        return url;
    }
}

package com.nordetia.android.legacy.compose.mention.model.dao;

/**
 * An account or page that can be mentioned in a post: the suggestion lists show it and the compose
 * text takes it as a mention.
 */
public abstract class Mentionable {

    public abstract String getId();

    public abstract MentionableFilterType getType();

    public abstract CharSequence getDisplayName();

    public abstract String getPictureUrl();

    /**
     * Whether the inserted mention stays whole, rather than being editable as plain text.
     */
    public abstract boolean isImmutable();
}

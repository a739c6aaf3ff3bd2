package com.nordetia.commons.category;

/**
 * High level Content category
 */
public enum ContentCategory {
    TEXT,
    LINK,
    PHOTO,
    VIDEO,
    ALBUM
}

/*
 * Mutable package-private holder pairing start and end indices with a URL.
 */
package com.nordetia.android.legacy.util;

class LinkSpec {
    int start;
    int end;
    String url;
}

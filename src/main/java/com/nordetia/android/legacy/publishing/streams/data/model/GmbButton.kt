/*
 * Lists the button kinds a GmbOptions can carry; GmbOptions parcels a constant by its name.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

enum class GmbButton {
    NONE,
    BOOK,
    SHOP,
    LEARN_MORE,
    ORDER,
    ORDER_ONLINE,
    SIGN_UP,
    BUY,
}

/*
 * Progress phases of LinkMetaDataView: LOOKUP shows the spinner, IDLE shows the content.
 */
package com.nordetia.android.legacy.publishing.view

enum class State {
    LOOKUP,
    IDLE,
}

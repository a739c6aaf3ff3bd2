/*
 * The side an item's button is laid out on, as passed to setButtonLayoutConstraints.
 */
package com.nordetia.babylon.components.view.filter

enum class ButtonGravity {
    START,
    END
}

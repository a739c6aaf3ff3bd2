package com.nordetia.babylon.components.view.messagecell.externalsource

/**
 * Enum to define different layout formats for external source message cell.
 */
enum class LayoutFormat {
    STANDARD,
    COMPACT
}

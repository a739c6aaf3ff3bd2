package com.nordetia.android.tagging.ui

/**
 * The label is display text, while the constant name is what gets stored in fragment arguments.
 */
enum class TaggingOption(val label: String) {
    Apply(label = "Apply"),

    /**
     * Filter messages by tags while excluding archived tags.
     */
    Filter(label = "Filter"),

    /**
     * Filter messages by tags including archived tags.
     */
    FilterWithArchived(label = "Filter with Archived"),
}

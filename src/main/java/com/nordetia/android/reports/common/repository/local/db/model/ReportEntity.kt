/*
 * Describes one report with its customer, group and category ids, text fields and a Type, all
 * defaulted except ids and type. Type turns a string key into one of three singleton variants,
 * falling back to Unknown.
 */
package com.nordetia.android.reports.common.repository.local.db.model

data class ReportEntity(
    val reportId: String,
    val customerId: Int,
    val groupId: Int,
    val categoryId: String,
    val reportType: Type,
    val lastViewedDate: Long? = null,
    val phase: Int = 0,
    val sortOrder: Int = 1,
    val title: String = "",
    val description: String = "",
    val reportData: String = ""
) {
    sealed class Type {
        abstract val key: String

        object Defined : Type() {
            override val key: String = KEY_DEFINED
        }

        object Custom : Type() {
            override val key: String = KEY_CUSTOM
        }

        /**
         * Its key is not a companion constant, so get reaches Unknown only through the else
         * branch.
         */
        object Unknown : Type() {
            override val key: String = "unknown"
        }

        companion object {
            private const val KEY_DEFINED = "defined"
            private const val KEY_CUSTOM = "custom"

            @JvmStatic
            fun get(key: String): Type {
                // Matching is exact and case-sensitive: "Custom" yields Unknown, while Defined.key
                // and Custom.key map back to their own objects.
                return when (key) {
                    KEY_DEFINED -> Defined
                    KEY_CUSTOM -> Custom
                    else -> Unknown
                }
            }
        }
    }
}

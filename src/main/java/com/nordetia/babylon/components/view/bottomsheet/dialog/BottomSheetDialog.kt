package com.nordetia.babylon.components.view.bottomsheet.dialog

/**
 * Common interface for all Nectar BottomSheetDialogs
 */
interface BottomSheetDialog

package com.nordetia.android.legacy.publishing.pinterest.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Heredar por defecto los extras de creación del contexto de la actividad.
 */
class PinterestBoardActivitySpecialInlinedViewModelsDefaultClosure3(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A producer that is present but returns null also falls back to the activity's default
     * extras, so the returned value is never null.
     */
    override fun invoke(): CreationExtras {
        // Usar los extras del productor si existen; si no, los de la actividad
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

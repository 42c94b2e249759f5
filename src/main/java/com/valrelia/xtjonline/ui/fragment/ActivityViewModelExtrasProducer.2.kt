package com.valrelia.xtjonline.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] from [extrasProducer] if there is one and it returns extras,
 * else the default creation extras of the host activity of the given [fragment].
 */
class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // Falls back only when extrasProducer is null; a given producer's result is used as is,
        // and the activity is never touched.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/*
 * Supplies CreationExtras for a view model scoped to the fragment's host activity. Extras from the
 * given producer are used when one is passed; when the producer is null, the activity's default
 * extras are used instead.
 */
package com.valrelia.xtjonline.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        return if(factoryPromise != null) {
            factoryPromise
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}

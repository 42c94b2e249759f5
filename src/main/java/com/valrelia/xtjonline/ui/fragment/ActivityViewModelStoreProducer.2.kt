package com.valrelia.xtjonline.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the [ViewModelStore] of the host activity of the given [fragment]. */
class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * requireActivity throws when the fragment is unattached, so invoke only after attach.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

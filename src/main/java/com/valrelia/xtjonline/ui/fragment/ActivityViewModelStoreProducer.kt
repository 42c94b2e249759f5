/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity rather than owned by the fragment.
 */
package com.valrelia.xtjonline.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

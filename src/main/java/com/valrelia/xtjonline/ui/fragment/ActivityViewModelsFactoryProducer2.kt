/*
 * Returns the view-model factory of the fragment's host activity on every call; requireActivity
 * throws while the fragment is detached.
 */
package com.valrelia.xtjonline.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactoryProducer2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

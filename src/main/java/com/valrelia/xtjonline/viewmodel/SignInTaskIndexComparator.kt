/*
 * Orders sign-in task results ascending by their index field, for use with sortWith.
 */
package com.valrelia.xtjonline.viewmodel

import com.valrelia.xtjonline.data.model.bean.SignInTaskBeanResult

class SignInTaskIndexComparator : Comparator<SignInTaskBeanResult> {

    override fun compare(o1: SignInTaskBeanResult, o2: SignInTaskBeanResult): Int {
        return compareValues(o1.index, o2.index)
    }
}

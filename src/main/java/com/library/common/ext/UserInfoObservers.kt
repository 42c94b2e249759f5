package com.library.common.ext

import com.library.common.base.bean.UserInfoBean
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners told of every change of the stored user: login, update and logout (null).
 */
object UserInfoObservers {

    private val observers = CopyOnWriteArrayList<(UserInfoBean?) -> Unit>()

    fun observe(observer: (UserInfoBean?) -> Unit) {
        observers.add(observer)
    }

    fun notifyChanged(user: UserInfoBean?) {
        observers.forEach { it(user) }
    }
}

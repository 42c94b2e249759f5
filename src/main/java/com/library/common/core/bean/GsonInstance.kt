/*
 * Lazily builds one shared GsonInstance and one shared Gson, each created on first access and then
 * kept in companion fields.
 */
package com.library.common.core.bean

import com.google.gson.Gson

class GsonInstance {

    companion object {
        private var sInstance: GsonInstance? = null
        private var sGson: Gson? = null

        val instance: GsonInstance?
            get() {
                if (sInstance == null) {
                    synchronized(GsonInstance::class.java) {
                        if (sInstance == null) {
                            sInstance = GsonInstance()
                        }
                    }
                }
                return sInstance
            }
    }

    /**
     * The outer null check skips locking once sGson is set. The inner check stops two threads that
     * both passed the outer one from each building a Gson.
     */
    fun getGson(): Gson? {
        if (sGson == null) {
            synchronized(GsonInstance::class.java) {
                if (sGson == null) {
                    sGson = Gson()
                }
            }
        }
        return sGson
    }

}

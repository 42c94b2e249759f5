package com.library.common.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.net.interceptor.initHttp
import com.kingja.loadsir.core.LoadSir
import com.library.common.core.viewmodel.EventViewModel
import com.library.common.ext.getUser
import com.library.common.util.CoilHolder
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.valrelia.starway.network.callback.EmptyCallback
import com.valrelia.starway.network.callback.ErrorCallback
import com.valrelia.starway.network.callback.LoadingCallback

/**
 * Application base: owns the app-wide ViewModels (AppViewModel, EventViewModel) and sets up the
 * key-value store and the page-state callbacks before any screen runs.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var instance: BaseApplication

        /**
         * Set once the user has agreed to the privacy policy (the app's initWXAPI); null before.
         */
        var wxApi: IWXAPI? = null

        /**
         * Session token of the stored user; empty when nobody is logged in.
         */
        val token: String
            get() = getUser()?.data?.loginByAccount?.token ?: ""

        fun getViewModel(): EventViewModel = instance.appViewModelProvider[EventViewModel::class.java]
    }

    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * Application-scoped provider, so every screen gets the same AppViewModel and EventViewModel.
     */
    val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppGlobals.application = this
        MMKV.initialize(this)
        initHttp()
        CoilHolder.init(this)
        AppGlobals.eventViewModel = getViewModel()
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .commit()
    }
}

package com.valrelia.starway.childbase

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.valrelia.starway.commonjetpackmvvm.base.activity.BaseVmVbActivity
import com.valrelia.starway.commonjetpackmvvm.base.viewmodel.BaseViewModel
import com.valrelia.starway.commonjetpackmvvm.util.EventBusRegister
import org.greenrobot.eventbus.EventBus

/**
 * Base of the pen module's screens: ViewModel plus ViewBinding; a class marked
 * [EventBusRegister] is subscribed to EventBus while it lives.
 */
abstract class BaseBindActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}

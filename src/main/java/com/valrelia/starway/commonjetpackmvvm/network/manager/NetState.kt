package com.valrelia.starway.commonjetpackmvvm.network.manager

/**
 * description 网络变化状态通知
 *
 *
 * @property isSuccess Boolean
 */
class NetState(var isSuccess: Boolean = true)

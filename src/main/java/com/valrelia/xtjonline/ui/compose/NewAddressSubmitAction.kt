/*
 * Submits the address form to the view model. The address type decides whether the form is added
 * as a new address or sent as an edit of an existing one. A completeness check runs first.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.valrelia.xtjonline.viewmodel.NewAddressComposeViewModel

class NewAddressSubmitAction(
    private val incomplete: Boolean,
    private val addressType: Int,
    private val model: NewAddressComposeViewModel,
    private val nameState: State<String?>,
    private val mobileState: State<String?>,
    private val streetState: State<String?>,
    private val address: ShoppingAddressBeanResult?,
    private val areaState: MutableState<String>,
    private val nameTextState: MutableState<String>,
    private val mobileTextState: MutableState<String>,
    private val defaultState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The completeness flag is fixed when the action is built, so it reflects the form as it
        // was then, not at click time.
        if (incomplete) {
            ToastUtils.showShort("信息未输全")
            return
        }
        if (addressType == 100) {// 新增
            // Null text states become empty strings. The literal 0 is passed unchanged here and in
            // the edit call.
            model.addAddress(
                nameState.value ?: "", mobileState.value ?: "",
                streetState.value ?: "", areaState.getStreetText(),
                0, nameTextState.getNameText(), mobileTextState.getMobileText(),
                defaultState.getDefaultChecked()
            )
        } else if (addressType == 101) {// 编辑
            // An edit needs the existing address for its id. If the address is null, nothing is
            // sent and no message appears. Any type other than 100 or 101 also does nothing.
            address?.let {
                model.editAddress(
                    it.id, nameState.value ?: "", mobileState.value ?: "",
                    streetState.value ?: "", areaState.getStreetText(),
                    0, nameTextState.getNameText(), mobileTextState.getMobileText(),
                    defaultState.getDefaultChecked()
                )
            }
        }
    }
}

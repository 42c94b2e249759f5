/*
 * Shows, in a non-cancelable dialog, a vertical list of the prizes held in the
 * IntegralDrawPrizeTypeBean passed through the arguments. The bean is read in initView, and its
 * result is handed to RvDrawCurrentPriceAdapter, which the RecyclerView then shows. Only the close
 * button dismisses it.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.IntegralDrawPrizeTypeBean
import com.valrelia.xtjonline.databinding.LayoutDrawCurrentPrizesDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvDrawCurrentPriceAdapter
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class DrawCurrentPrizesDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutDrawCurrentPrizesDialogFragmentBinding>() {

    private var prizeTypeBean: IntegralDrawPrizeTypeBean? = null

    private var prizeAdapter: RvDrawCurrentPriceAdapter? = null

    companion object {
        fun newInstance(integralDrawPrizeTypeBean: IntegralDrawPrizeTypeBean) =
            DrawCurrentPrizesDialogFragment().apply {
                arguments = Bundle().apply {
                    // The bean travels as a Serializable, so IntegralDrawPrizeTypeBean must be
                    // Serializable for the Bundle to accept it and restore it.
                    putSerializable("integralDrawPrizeTypeBean", integralDrawPrizeTypeBean)
                }
                this.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                this.isCancelable = false
            }
    }

    override fun layoutId(): Int {
        return R.layout.layout_draw_current_prizes_dialog_fragment
    }

    override fun initView(bundle: Bundle?) {
        binding.click = ClickHandler()
        // API 33 and up use the typed getSerializable, and older versions use the untyped one.
        // Both results are cast to a non-null type, so the fragment must be created through
        // newInstance, or the cast throws when the argument is absent.
        prizeTypeBean = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "integralDrawPrizeTypeBean",
                IntegralDrawPrizeTypeBean::class.java
            ) as IntegralDrawPrizeTypeBean
        } else arguments?.getSerializable("integralDrawPrizeTypeBean") as IntegralDrawPrizeTypeBean

        prizeTypeBean?.run {
            // When result is null, no layout manager or adapter is set, and the list stays blank.
            result?.apply {
                binding.rvCurrentPrices.layoutManager = LinearLayoutManager(context)
                prizeAdapter = RvDrawCurrentPriceAdapter(this)
                binding.rvCurrentPrices.adapter = prizeAdapter
            }
        }
    }

    override fun initListener() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            attributes = attributes.apply {
                // Only the width is forced; the height comes from the theme and layout. The window
                // is centred and dims the screen behind it by 60%.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
                dimAmount = 0.6f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }
    }

    override fun initData() {

    }

    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }
    }

}

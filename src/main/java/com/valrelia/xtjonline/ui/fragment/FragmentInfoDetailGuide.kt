/*
 * Shows the guide entries for one info item in a RecyclerView and lets the user open a linked mini
 * program from an entry. The info id comes from the activity-scoped InfoDetailViewModel. initView
 * builds the list over guideData and requests guides through this fragment's own view model.
 * initObserver appends each successful result to that same list and refreshes the adapter. Tapping
 * a resource shows a confirmation dialog, and only its sure button calls
 * WxMiniProgramShare.openMiniProgram.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.InfoGuideData
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.LayoutFragmentInfoDetailGuideBinding
import com.valrelia.xtjonline.ui.adapter.RvInfoGuideAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.InfoDetailGuideViewModel
import com.valrelia.xtjonline.viewmodel.InfoDetailViewModel

class FragmentInfoDetailGuide :
    BaseVmFragment<InfoDetailGuideViewModel, LayoutFragmentInfoDetailGuideBinding>() {
    /**
     * Uses the hosting activity's ViewModelStore and factory, so this fragment reads the same
     * InfoDetailViewModel instance as the activity, including its infoId.
     */
    private val infoDetailVmLazy =
        createViewModelLazy(InfoDetailViewModel::class, { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelCreationExtras },
            { requireActivity().defaultViewModelProviderFactory })
    private val infoDetailViewModel: InfoDetailViewModel by infoDetailVmLazy
    /**
     * The adapter is built over this exact list, so adding to it and then notifying is how new
     * guides reach the screen.
     */
    private var guideData = ArrayList<InfoGuideData>()
    private var adapter: RvInfoGuideAdapter? = null

    override fun initObserver() {
        super.initObserver()
        viewModel.infoGuideBeanLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                val data = bean.data
                // A null or empty result leaves the current list and adapter untouched.
                if (data.isNullOrEmpty()) return@observe
                // Appends rather than replaces, so two successful responses show both sets of
                // entries in arrival order.
                guideData.addAll(data)
                adapter?.notifyDataSetChanged()

            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutFragmentInfoDetailGuideBinding {
        return LayoutFragmentInfoDetailGuideBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!isAdded) {
            return
        }

        binding.rvGuide.apply {
            LinearLayoutManager(context).apply {
                layoutManager = this
            }
            // Sets the fragment's adapter field; apply then returns the RecyclerView, whose
            // adapter is assigned from that field on the next line.
            this@FragmentInfoDetailGuide.adapter = RvInfoGuideAdapter(guideData)
        }.adapter = adapter

        adapter?.apply {
            resourceClickListener = (object : RvInfoGuideAdapter.OnResourceClickListener {
                override fun onResourceClick(miniCodeGId: String, miniCodeName: String, link: String) {
                    val dialog =
                        NormalMessageDialogFragment.create("即将跳转到${miniCodeName}小程序")
                    dialog.show(childFragmentManager, "")
                    dialog.onClickSureListener = (object : NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            WxMiniProgramShare.openMiniProgram(miniCodeGId, link)
                        }
                    })
                    dialog.onDismissListener = (object :NormalMessageDialogFragment.OnDismissListener{
                        override fun onDismiss() {

                        }
                    })
                }
            })
        }

        // An infoId of -1 skips the request, so the list stays empty.
        if (infoDetailViewModel.infoId != -1) {
            //获取攻略
            viewModel.getInfoGuide(infoDetailViewModel.infoId)
        }
    }
}

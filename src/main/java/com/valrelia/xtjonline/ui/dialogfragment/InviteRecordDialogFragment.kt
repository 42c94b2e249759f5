/*
 * Shows the list of invited friends in a dialog, or an empty placeholder when there are none.
 * initData asks InviteRecordViewModel for the list, and the observer on inviteFriendsListResult
 * passes each result to renderInviteList. That method fills the lazily created adapter that
 * initView attached to the RecyclerView. onStart sizes the window to full width and content
 * height, centred and dimmed.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InviteFriendsListBean
import com.valrelia.xtjonline.databinding.LayoutInviteRecordDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.InviteRecordAdapter
import com.valrelia.xtjonline.viewmodel.InviteRecordViewModel

/**
 * 邀请记录对话框
 */
class InviteRecordDialogFragment : BaseDialogFragment<InviteRecordViewModel, LayoutInviteRecordDialogFragmentBinding>() {

    companion object {
        fun newInstance(): InviteRecordDialogFragment {
            val args = Bundle()
            val fragment = InviteRecordDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

        @JvmStatic
        fun renderInviteList(view: InviteRecordDialogFragment, data: InviteFriendsListBean) {
            // A null or empty result hides the RecyclerView and shows emptyContainer; otherwise
            // the placeholder is hidden and the adapter gets a new mutable copy of result.
            if (data.result.isNullOrEmpty()) {
                view.binding.recyclerView.setGone()
                view.binding.emptyContainer.setVisible()
            } else {
                view.binding.emptyContainer.setGone()
                view.adapter.setNewInstance(data.result.toMutableList())
            }
        }

        /**
         * 创建弹窗的适配器
         */
        @JvmStatic
        fun createAdapter(): InviteRecordAdapter {
            // Starts with an empty list; rows arrive later through setNewInstance in
            // renderInviteList.
            return InviteRecordAdapter(arrayListOf())
        }
    }

    /**
     * Built on first access, which happens in initView when the RecyclerView is set up;
     * renderInviteList fills this same instance.
     */
    val adapter: InviteRecordAdapter by lazy { createAdapter() }

    override fun layoutId(): Int {
        return R.layout.layout_invite_record_dialog_fragment
    }

    override fun initData() {
        //加载邀请的好友列表
        viewModel.getInviteFriendsList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        binding.recyclerView.setupRecyclerView(LinearLayoutManager(context), adapter)
    }

    override fun initListener() {
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.inviteFriendsListResult.observe(this, { data ->
            renderInviteList(this, data)
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes = it.attributes

            if (attributes != null) {
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                // WRAP_CONTENT lets the height follow the list or the empty placeholder instead of
                // filling the screen.
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
                attributes.dimAmount = 0.6f
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = attributes

        }

    }

    inner class ClickHandler {
        fun close() {
            dismiss()
        }
    }
}

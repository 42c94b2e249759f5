package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrelia.xtjonline.databinding.ActivityDrataViaBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.MyMsgListUnreadAdapter
import com.valrelia.xtjonline.viewmodel.DrataViaViewModel

/**
 * 一类消息的列表：按 tplId 加载该模板下的消息，标题取自 title
 */
class DrataViaActivity : BaseVmActivity<DrataViaViewModel, ActivityDrataViaBinding>() {

    private val adapter: MyMsgListUnreadAdapter by lazy { MyMsgListUnreadAdapter(ArrayList()) }

    override fun getViewBinding(layoutInflater: LayoutInflater) = ActivityDrataViaBinding.inflate(layoutInflater)

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.msgListResult.observe(this) {
            adapter.setList(it.result)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = intent.getStringExtra("title") ?: ""
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
        mViewModel.getMsgList(intent.getIntExtra("tplId", 0))
    }
}

/*
 * Lets the user pick a question count and one or more question types before starting a
 * fast-calculation round. initView sets up a horizontal list of counts and a wrapping list of
 * types, wires both buttons to onClick, and asks the view model for the types. initObserver
 * rebuilds questionTypes from the response in place. Each adapter holds the same list object the
 * activity changes, so a notifyDataSetChanged call is enough to show new data. onClick either
 * toggles every type or checks the choices and opens DataFastCalcQuestionsActivity with them.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.valrelia.xtjonline.data.model.bean.DataFastCalcCategoryMapBean
import com.valrelia.xtjonline.data.model.bean.DataFastCalcTypeBean
import com.valrelia.xtjonline.databinding.ActivityDataFastCalcSelectorLayoutBinding
import com.valrelia.xtjonline.ui.adapter.RvDataCalcSelectorQuestionNumAdapter
import com.valrelia.xtjonline.ui.adapter.RvDataCalcSelectorQuestionTypeAdapter
import com.valrelia.xtjonline.viewmodel.DataFastCalcSelectorViewModel

//资料快算选择界面
class DataFastCalcSelectorActivity: BaseVmActivity<DataFastCalcSelectorViewModel, ActivityDataFastCalcSelectorLayoutBinding>(),
    View.OnClickListener {

    //从接口获取的
    var questionTypes = arrayListOf<DataFastCalcCategoryMapBean>()
    var rvDataCalcSelectorQuestionTypeAdapter:RvDataCalcSelectorQuestionTypeAdapter?=null
    var rvDataCalcSelectorQuestionNumAdapter:RvDataCalcSelectorQuestionNumAdapter?=null

    /**
     * The count adapter gets this same list, and its selectedPosition is used as an index into it,
     * so position 1 means 10 questions.
     */
    val questionNums = arrayListOf(5,10,15,20)

    /**
     * Both buttons register this activity in initView and are told apart by reference in the when.
     */
    override fun onClick(v: View?) {
        subBinding.apply {
            when(v){
                tvSelectUnselectAllTypes->{
                    // The toggle state is read from the button label, so these strings must match
                    // the labels set below exactly.
                    if(tvSelectUnselectAllTypes.text=="全选"){
                        questionTypes.forEach {
                            it.isSelected = true
                        }
                        tvSelectUnselectAllTypes.text = "取消全选"
                    }else{
                        questionTypes.forEach {
                            it.isSelected = false
                        }
                        tvSelectUnselectAllTypes.text = "全选"
                    }

                    // Items were changed in place in the list the adapter shares, so a full
                    // refresh redraws their selected state.
                    rvDataCalcSelectorQuestionTypeAdapter?.notifyDataSetChanged()
                }
                tvStartAnswerQuestion->{
                    // A missing adapter and no selection both give -1; the count is checked before
                    // the types, so only one prompt shows at a time.
                    val selectPosition = rvDataCalcSelectorQuestionNumAdapter?.selectedPosition?:-1
                    val selectQuestionTypes = questionTypes.filter { it.isSelected }
                    if(selectPosition==-1){
                        ToastUtils.showShort("请选择题目数量")
                    }else if(selectQuestionTypes.isEmpty()){
                        ToastUtils.showShort("请选择题目类型")
                    }else{
                        val selectNums = questionNums[selectPosition]
                        val ids = selectQuestionTypes.map { it.id }

                        val intent = Intent(this@DataFastCalcSelectorActivity,DataFastCalcQuestionsActivity::class.java)
                        intent.putExtra("selectQuestionNum",selectNums)
                        // The mapped ids are copied into an ArrayList so putExtra can accept them
                        // as a Serializable.
                        intent.putExtra("selectQuestionTypesIds",ArrayList(ids))
                        //题目类型
                        intent.putExtra("questionTypes",questionTypes)

                        startActivity(intent)
                    }
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.apply {
            include.title.text = "资料速算"
            //点击返回按钮
            include.backBtn.setOnClickListener { finish() }

            //初始化数量adapter
            rvQuestionNum.apply {
                layoutManager = LinearLayoutManager(this@DataFastCalcSelectorActivity,LinearLayoutManager.HORIZONTAL,false)
                rvDataCalcSelectorQuestionNumAdapter = RvDataCalcSelectorQuestionNumAdapter(questionNums)
                adapter = rvDataCalcSelectorQuestionNumAdapter
            }

            //初始化类型adapter
            rvQuestionTypes.apply {
                // Type chips flow in rows and wrap onto new lines, aligned to the start.
                layoutManager = FlexboxLayoutManager(this@DataFastCalcSelectorActivity).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                // The adapter gets the questionTypes instance itself, so the observer's clear and
                // add calls reach it without creating a new adapter.
                rvDataCalcSelectorQuestionTypeAdapter = RvDataCalcSelectorQuestionTypeAdapter(questionTypes)
                adapter = rvDataCalcSelectorQuestionTypeAdapter
            }

            tvSelectUnselectAllTypes.setOnClickListener(this@DataFastCalcSelectorActivity)

            tvStartAnswerQuestion.setOnClickListener(this@DataFastCalcSelectorActivity)
        }

        //查询题目类型列表
        mViewModel.getDataFastCalcTypeBeans()

    }

    override fun initObserver() {
        super.initObserver()
        //处理服务器返回的问题类型列表
        mViewModel.dataFastCalcTypeBeanLiveData.observe(this){ bean: DataFastCalcTypeBean ->
            if(bean.code==0){
                // Only a code of 0 with non-empty data replaces the list; any other response
                // leaves the current types as they are.
                if(!bean.data.isNullOrEmpty()){
                    // The list is rebuilt from each emission of the LiveData.
                    questionTypes.clear()
                    for(map in bean.data){
                        // Only the first entry of each map is used; its key and value build one
                        // type, which starts unselected, and a map with no entries makes first()
                        // throw.
                        val item = map.entries.first()
                        questionTypes.add(DataFastCalcCategoryMapBean(item.key,item.value,false))
                    }
                    rvDataCalcSelectorQuestionTypeAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityDataFastCalcSelectorLayoutBinding {
        return ActivityDataFastCalcSelectorLayoutBinding.inflate(inflater)
    }

}

/*
 * A bottom-sheet dialog lets the user pick a major from one library, either by browsing a
 * cascading wheel filtered by an education-group tab or by typing a keyword and picking from the
 * search results. newInstance packs the library id, the library name and the group names into
 * arguments, and initView copies them into the view model. Every tab change, search action or
 * cleared search calls viewModel.getInfoJobMajorBean, and initObserver fills the wheel from that
 * result. The observer shows either keyword results or the tree, depending on whether
 * viewModel.keyWords is empty. On confirm, resolveSelectedMajor reads the wheels into majorId and
 * majorName, and these go to OnSelectMajorListener before the dialog closes.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.InfoJobMajorItem
import com.library.common.base.bean.SearchKeyword
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutInfoDetailJobMajorSelectDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvInfoMajorSelectGroupAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.InfoDetailJobMajorSelectViewModel
import com.valrelia.xtjonline.widget.JobMajorTreeData
import com.valrelia.xtjonline.widget.SearchKeywordTreeData

class InfoDetailJobMajorSelectDialogFragment :
    BaseDialogFragment<InfoDetailJobMajorSelectViewModel, LayoutInfoDetailJobMajorSelectDialogFragmentBinding>(),
    View.OnClickListener {
    /**
     * Only resolveSelectedMajor writes this pair, and only onClick reads it; an empty majorName
     * means nothing is chosen.
     */
    private var majorId = 0
    private var majorName = ""
    private var onSelectMajorListener: OnSelectMajorListener? = null
    private var educationGroupAdapter: RvInfoMajorSelectGroupAdapter? = null

    fun getOnSelectMajorListener(): OnSelectMajorListener? = onSelectMajorListener

    /**
     * The listener is held only in a field, so it is not restored with the arguments if the
     * fragment is recreated.
     */
    fun setOnSelectMajorIdAndNameListener(listener: OnSelectMajorListener?) {
        this.onSelectMajorListener = listener
    }

    /**
     * Index into viewModel.educationGroups, starting at 0, so the first group is loaded and
     * highlighted when the dialog opens.
     */
    private var selectedGroupIndex = 0

    /**
     * Only delegates to the base dismiss.
     */
    override fun dismiss() {
        super.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            viewModel.majorLibId = it.getInt("majorLibId", -1)
            viewModel.majorLibName = it.getString("majorLibName") ?: ""
            viewModel.educationGroups = it.getStringArrayList("educationGroups") ?: arrayListOf()
            // Index 0 is read here, so the caller must pass at least one education group.
            viewModel.selectEducationName = viewModel.educationGroups[selectedGroupIndex]
            // The first load happens only when arguments are present.
            viewModel.getInfoJobMajorBean()
        }

        binding.run {
            tvCatalogue.text = viewModel.majorLibName
            tvCancel.setOnClickListener(this@InfoDetailJobMajorSelectDialogFragment)
            ivClear.setOnClickListener(this@InfoDetailJobMajorSelectDialogFragment)
            tvSure.setOnClickListener(this@InfoDetailJobMajorSelectDialogFragment)
            rvEducationGroup.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The adapter highlights the same index as selectedGroupIndex, so the highlighted
                // tab matches the group being loaded.
                educationGroupAdapter = RvInfoMajorSelectGroupAdapter(viewModel.educationGroups).apply {
                    selectedPosition = selectedGroupIndex
                }
                adapter = educationGroupAdapter
                educationGroupAdapter?.setOnItemClickListener( object : IntResultCallback{
                    override fun onIntResult(result: Int) {
                        // result is the tapped tab's position, used directly as the new group
                        // index before reloading.
                        selectedGroupIndex = result
                        viewModel.selectEducationName = viewModel.educationGroups[selectedGroupIndex]
                        viewModel.getInfoJobMajorBean()
                    }
                })
            }

            etSearch.run {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    // The keyword is stored on every edit, but a reload happens here only when the
                    // text becomes empty, which brings back the tree view; non-empty text waits
                    // for the keyboard search action. The clear icon shows only while there is
                    // text.
                    override fun afterTextChanged(editable: Editable?) {
                        viewModel.keyWords = etSearch.text.toString()
                        val text = etSearch.text
                        if (text.isNullOrEmpty()) {
                            viewModel.getInfoJobMajorBean()
                            ivClear.setGone()
                        } else {
                            ivClear.setVisible()
                        }
                    }
                })
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val text = etSearch.text
                        if (text.isNotEmpty()) {
                            // A missing adapter counts as position 0, and the reload runs only
                            // when that position lies inside the group list.
                            val selectedGroupPosition =
                                educationGroupAdapter?.selectedPosition ?: 0
                            if (viewModel.educationGroups.size > selectedGroupPosition) {
                                viewModel.getInfoJobMajorBean()
                            }
                        }
                    }
                    // Returning false leaves the editor action unconsumed, so the default handling
                    // of the action still runs.
                    return@setOnEditorActionListener false
                }
            }
        }
    }


    override fun initListener() {

    }

    override fun initObserver() {
        super.initObserver()
        // Responses with a non-zero code are ignored, so the wheel keeps whatever it showed
        // before.
        viewModel.infoJobMajorBeanLiveData.observe(this) {
            if(it.code==0){
                binding.run {
                     //搜索
                     if(!viewModel.keyWords.isNullOrEmpty()){
                         // Keyword results form one flat column, so the second wheel is hidden; an
                         // empty result shows groupEmpty in place of the wheel.
                         val searchKeywordList = it.data.search_keyword_list
                         if (!searchKeywordList.isNullOrEmpty()) {
                             groupEmpty.setGone()
                             wheelView.secondWheelView.setGone()
                             wheelView.setData(SearchKeywordTreeData(it.data.search_keyword_list))
                             wheelView.setVisible()
                         }else{
                             groupEmpty.setVisible()
                             wheelView.setGone()
                         }
                     }
                     //选择器
                     else{
                         // Browse mode shows the tree again and makes the second wheel visible,
                         // because keyword mode may have hidden it.
                         val list = it.data.list
                         if (!list.isNullOrEmpty()){
                             groupEmpty.setGone()
                             wheelView.setData(JobMajorTreeData(it.data.list))
                             wheelView.secondWheelView.setVisible()
                             wheelView.setVisible()
                         }else{
                             groupEmpty.setVisible()
                             wheelView.setGone()
                         }
                     }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        binding.run {
            if (view == tvCancel) {
                dismiss()
            }
            if (view == ivClear) {
                // Setting empty text also fires afterTextChanged, which hides the icon and
                // reloads, so this path requests the data twice.
                etSearch.setText("")
                viewModel.getInfoJobMajorBean()
            }
            if (view == tvSure) {
                resolveSelectedMajor()
                // A blank name shows a toast and keeps the dialog open, so the listener only ever
                // receives a non-empty name.
                if (majorName.isNotEmpty()) {
                    onSelectMajorListener?.onMajorSelected(majorId, majorName)
                    dismiss()
                } else {
                    ToastUtils.showShort("请选择专业~")
                }
            }
        }
    }

    //专业解析
    fun resolveSelectedMajor() {
        // Three cases. No keyword and a hidden wheel resets the selection. No keyword reads the
        // deepest non-null wheel, for example picks A, B, C give C's id and the name "A-B-C". With
        // a keyword, the value comes from the single search column.
        binding.run {
            if (viewModel.keyWords.isNullOrEmpty() && wheelView.visibility != View.VISIBLE) {
                majorId = 0
                majorName = ""
            } else if (viewModel.keyWords.isNullOrEmpty()) {
                val item1 = wheelView.firstWheelView.getCurrentItem<InfoJobMajorItem?>()
                val item2 = wheelView.secondWheelView.getCurrentItem<InfoJobMajorItem?>()
                val item3 = wheelView.thirdWheelView.getCurrentItem<InfoJobMajorItem?>()
                if (item3 != null) {
                    majorId = item3.major_id
                    majorName = item1?.major_name + "-" + item2?.major_name + "-" + item3.major_name
                } else if (item2 != null) {
                    majorId = item2.major_id
                    majorName = item1?.major_name + "-" + item2.major_name
                } else if (item1 != null) {
                    majorId = item1.major_id
                    majorName = item1.major_name.toString()
                }
            } else {
                // Whether search results exist is decided from the last value the LiveData
                // delivered, not from the wheel's contents.
                val infoJobMajorBean = viewModel.infoJobMajorBeanLiveData.value
                if (!infoJobMajorBean?.data?.search_keyword_list.isNullOrEmpty()) {
                    val itemSearch = wheelView.firstWheelView.getCurrentItem<SearchKeyword?>()
                    if (itemSearch != null) {
                        majorId = itemSearch.major_id
                        // A null major_name_str becomes "", and onClick treats that as no
                        // selection.
                        majorName = itemSearch.major_name_str ?: ""
                    }
                } else {
                    majorId = 0
                    majorName = ""
                }
            }
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_info_detail_job_major_select_dialog_fragment
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog's window exists: full width, content height, pinned to
        // the bottom, with the area behind dimmed at 0.6.
        dialog?.window?.run {
            val attributes = attributes
            attributes?.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.6f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // The modified parameters are assigned back so the window applies them.
            this.attributes = attributes
        }
    }

    companion object {
        /**
         * The argument keys here must match the ones initView reads; the Bundle is kept by the
         * fragment across recreation.
         */
        fun newInstance(
            majorLibId: Int,
            majorLibName: String,
            educationGroups: ArrayList<String>,
        ): InfoDetailJobMajorSelectDialogFragment {
            val fragment = InfoDetailJobMajorSelectDialogFragment()
            val args = Bundle()
            args.putInt("majorLibId", majorLibId)
            args.putString("majorLibName", majorLibName)
            args.putStringArrayList("educationGroups", educationGroups)
            fragment.arguments = args
            // The style is applied before the dialog is created, so it must be set here rather
            // than after showing.
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * majorId is the deepest chosen item's id, and majorName is the hyphen-joined path or the
     * search result's name string.
     */
    interface OnSelectMajorListener {
        fun onMajorSelected(majorId: Int, majorName: String)
    }

}

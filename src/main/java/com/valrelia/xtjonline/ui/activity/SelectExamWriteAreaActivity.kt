/*
 * Lets the user pick one exam-writing area from a list fetched for the parent and child type given
 * in the launching Intent, then returns the chosen area's title. initView reads the extras, asks
 * the view model for the areas and sets up four non-scrolling three-column grids. initObserver
 * splits the response into the top, A–G, H–Q and R–Z lists, builds one adapter per list and
 * preselects the area whose title matches the incoming province. Item clicks and preselection both
 * go through selectedArea and notifySelectionChanged, and the confirm button closes the screen.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWritAreaBean
import com.library.common.base.bean.ExamWritAreaBeanData
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivitySelectExamWritAreaBinding
import com.valrelia.xtjonline.ui.adapter.RvExamSelectAreaAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.SelectExamWritAreaViewModel
import java.util.Locale

class SelectExamWriteAreaActivity :
    BaseVmActivity<SelectExamWritAreaViewModel, ActivitySelectExamWritAreaBinding>(), View.OnClickListener {

    /**
     * Sources for the four grids; each area goes to at most one of them, while allAreas keeps
     * every area received.
     */
    private val topAreas = ArrayList<ExamWritAreaBeanData>()
    private val areasAToG = ArrayList<ExamWritAreaBeanData>()
    private val areasHToQ = ArrayList<ExamWritAreaBeanData>()
    private val areasRToZ = ArrayList<ExamWritAreaBeanData>()
    private val allAreas = ArrayList<ExamWritAreaBeanData>()

    /**
     * Created only once data arrives, so they stay null before that and the ?. calls elsewhere do
     * nothing.
     */
    private var adapterTop: RvExamSelectAreaAdapter? = null
    private var adapterAToG: RvExamSelectAreaAdapter? = null
    private var adapterHToQ: RvExamSelectAreaAdapter? = null
    private var adapterRToZ: RvExamSelectAreaAdapter? = null

    /**
     * The one selection shared by all four grids; null until an item is clicked or a title
     * matches.
     */
    private var selectedArea: ExamWritAreaBeanData? = null
    /**
     * Title passed in by the caller; it drives the preselection and decides whether a result is
     * returned.
     */
    private var selectedProvince = ""
    private var selectedParentType = ""
    private var selectedChildType = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivitySelectExamWritAreaBinding =
        ActivitySelectExamWritAreaBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        selectedProvince = intent.getStringExtra("selectProvince").orEmpty()
        selectedParentType = intent.getStringExtra("selectParentType").orEmpty()
        selectedChildType = intent.getStringExtra("selectChildType").orEmpty()

        // The request fires before the grids are set up; its data arrives only through the
        // observer registered in initObserver.
        mViewModel.getExamWriteArea(selectedParentType, selectedChildType)

        subBinding.apply {
            ivBack.setOnClickListener { finish() }
            setupGridLayout(rvTop)
            setupGridLayout(rvAToG)
            setupGridLayout(rvHToQ)
            setupGridLayout(rvRToZ)
            layoutDetermineBottom.setOnClickListener(this@SelectExamWriteAreaActivity)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Lists and adapters are built only when code is 0 and data is non-empty; otherwise the
        // grids are left without adapters.
        mViewModel.examWriteAreaBeanLiveData.observe(this) { info: ExamWritAreaBean ->
            if (info.code == 0 && !info.data.isNullOrEmpty()) {
                allAreas.addAll(info.data)
                // Areas with the fixed id go to topAreas before any acronym check. Otherwise the
                // uppercased acronym is compared as a string against single letters: 'bj' becomes
                // 'BJ', which is >= 'A' and <= 'G', so it goes to areasAToG. Areas matching no
                // branch stay only in allAreas.
                allAreas.forEachIndexed { _, area ->
                    when {
                        area.id == "000000000000000000000000" -> topAreas.add(area)
                        area.acronym.uppercase(Locale.ROOT) >= "A" && area.acronym.uppercase(Locale.ROOT) <= "G" -> areasAToG.add(area)
                        area.acronym.uppercase(Locale.ROOT) >= "H" && area.acronym.uppercase(Locale.ROOT) <= "Q" -> areasHToQ.add(area)
                        area.acronym.uppercase(Locale.ROOT) >= "R" && area.acronym.uppercase(Locale.ROOT) <= "Z" -> areasRToZ.add(area)
                    }
                }

                // selectedArea is normally still null here, so each adapter starts with no
                // selection and the real preselection is pushed afterwards through
                // notifySelectionChanged.
                adapterTop = RvExamSelectAreaAdapter(topAreas, selectedArea).also { subBinding.rvTop.adapter = it }
                adapterAToG = RvExamSelectAreaAdapter(areasAToG, selectedArea).also { subBinding.rvAToG.adapter = it }
                adapterHToQ = RvExamSelectAreaAdapter(areasHToQ, selectedArea).also { subBinding.rvHToQ.adapter = it }
                adapterRToZ = RvExamSelectAreaAdapter(areasRToZ, selectedArea).also { subBinding.rvRToZ.adapter = it }

                bindItemClickListeners()

                // 设置选中项
                val selected = info.data.singleOrNull { it.title == selectedProvince }
                // singleOrNull gives null when no title matches or when more than one does, and in
                // either case nothing is preselected.
                selected?.let {
                    selectedArea = it
                    notifySelectionChanged()
                }
            }
        }
    }

    private fun bindItemClickListeners() {
        // Each listener captures its own list, so the position reported by a grid indexes the list
        // behind that grid's adapter.
        fun setListener(adapter: RvExamSelectAreaAdapter?, list: ArrayList<ExamWritAreaBeanData>) {
            adapter?.onItemClickListener = object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    selectedArea = list[position]
                    notifySelectionChanged()
                }
            }
        }
        setListener(adapterTop, topAreas)
        setListener(adapterAToG, areasAToG)
        setListener(adapterHToQ, areasHToQ)
        setListener(adapterRToZ, areasRToZ)
    }

    /**
     * Every adapter receives the same bean, so a pick made in one grid is also sent to the other
     * three.
     */
    private fun notifySelectionChanged() {
        adapterTop?.setSelectedBean(selectedArea)
        adapterHToQ?.setSelectedBean(selectedArea)
        adapterAToG?.setSelectedBean(selectedArea)
        adapterRToZ?.setSelectedBean(selectedArea)
    }

    private fun setupGridLayout(rv: RecyclerView) {
        // Three cells per row; vertical scrolling is switched off in the layout manager, so these
        // grids never scroll their own rows.
        rv.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_determine_bottom -> {
                // A result is set only when the pick differs from the incoming title; otherwise
                // the screen closes with the default canceled result. With no pick, null differs
                // from any string, so '全国' is returned.
                if (selectedArea?.title != selectedProvince) {
                    Intent().run {
                        putExtra("provinceName", selectedArea?.title ?: "全国")
                        setResult(RESULT_OK, this)
                    }
                }
                finish()
            }
        }
    }
}

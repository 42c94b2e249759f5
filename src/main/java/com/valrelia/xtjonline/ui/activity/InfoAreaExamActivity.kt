/*
 * Shows exam counts by area, grouped into six letter-range sections in a three-column grid.
 * initView creates one empty collection per entry in letters and asks the view model to load. The
 * observer fills those collections from the response, flattens them into adapterBeans as a section
 * entry followed by its cities, and installs a new adapter. Tapping a city, or either national
 * panel, opens InfoAreaAndCollectionActivity with the chosen area name.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.InfoAreaExamAdapterBean
import com.library.common.base.bean.InfoAreaExamCityData
import com.library.common.base.bean.InfoAreaExamDataCollection
import com.valrelia.xtjonline.databinding.ActivityInfoAreaExamBinding
import com.valrelia.xtjonline.ui.adapter.RvInfoAreaExamAdapter
import com.valrelia.xtjonline.viewmodel.InfoAreaExamViewModel
import pinyin.PinyinUtils
import java.util.Locale

class InfoAreaExamActivity : BaseVmActivity<InfoAreaExamViewModel, ActivityInfoAreaExamBinding>(),
    View.OnClickListener {

    var rvInfoAreaExamAdapter: RvInfoAreaExamAdapter? = null
    /**
     * Filled once in initView in the order of letters, then reused by every response, which clears
     * only each group's datas.
     */
    var infoAreaExamDataCollections: ArrayList<InfoAreaExamDataCollection> = arrayListOf()
    val letters = arrayListOf("A-B", "C-H", "J-L", "N-S", "T-Z", "港澳台")
    /**
     * Flat list handed to the adapter; cleared and rebuilt on each response.
     */
    var adapterBeans: ArrayList<InfoAreaExamAdapterBean> = arrayListOf()

    override fun getViewBinding(inflater: LayoutInflater): ActivityInfoAreaExamBinding {
        return ActivityInfoAreaExamBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.infoAreaExamLiveData.observe(this) { infoAreaExamBean ->
            if (infoAreaExamBean.code == 0 && infoAreaExamBean.data != null) {
                val areaExamData = infoAreaExamBean.data
                subBinding.tvCountryWeekExamNum.text = "${areaExamData.seven_day_total_count}"
                subBinding.tvCountryTodayExamNum.text = "${areaExamData.today_total_count}"

                val areaData = areaExamData.cityData
                // Without this, a second delivery of the LiveData would append every city again.
                infoAreaExamDataCollections.forEach { it.datas.clear() }
                adapterBeans.clear()
                // The synthetic totals entry goes into A-B before the loop, so it is always the
                // first city shown.
                val aToBCollection = infoAreaExamDataCollections.singleOrNull { it.letter == "A-B" }
                aToBCollection?.datas?.add(
                    InfoAreaExamCityData(
                        "全部",
                        areaExamData.seven_day_total_count, areaExamData.today_total_count
                    )
                )
                areaData.forEach {
                    // These names skip the pinyin lookup; 重庆 is forced into C-H whatever the
                    // lookup would give.
                    when (it.name) {
                        "香港", "澳门", "台湾" -> {
                            // Inside the braces it is the collection, but the argument to add is
                            // outside them, so it is the city.
                            infoAreaExamDataCollections.singleOrNull { it.letter == "港澳台" }?.datas?.add(
                                it
                            )
                        }

                        "国家" -> {
                            infoAreaExamDataCollections.singleOrNull { it.letter == "A-B" }?.datas?.add(
                                it
                            )
                        }

                        "重庆" -> {
                            infoAreaExamDataCollections.singleOrNull { it.letter == "C-H" }?.datas?.add(
                                it
                            )
                        }

                        else -> {
                            // Takes the first character's pinyin and upper-cases its first letter,
                            // so an initial G gives "C-H"; "Unknown" matches no group and the city
                            // is dropped.
                            val groupLetter = groupLetter(PinyinUtils.toPinyin(it.name[0]).uppercase(Locale.CHINA)[0])
                            infoAreaExamDataCollections.singleOrNull { it.letter == groupLetter }?.datas?.add(
                                it
                            )
                        }
                    }
                }
                infoAreaExamDataCollections.forEach {
                    // A section entry carries only the letter, a city entry only the data; empty
                    // groups still get a section entry.
                    adapterBeans.add(InfoAreaExamAdapterBean(342, it.letter, null))
                    it.datas.forEach {
                        adapterBeans.add(InfoAreaExamAdapterBean(933, null, it))
                    }
                }

                // A new layout manager and adapter replace the previous ones on every response.
                subBinding.rvDatas.run {
                    var gridLayoutManager =
                        androidx.recyclerview.widget.GridLayoutManager(context, 3)
                    subBinding.rvDatas.layoutManager = gridLayoutManager
                    var mRvInfoAreaExamAdapter = RvInfoAreaExamAdapter(
                        adapterBeans
                    )
                    // The span lookup reads this field, so it always queries the latest adapter's
                    // view types.
                    rvInfoAreaExamAdapter = mRvInfoAreaExamAdapter
                    // Headers span the full row of three columns
                    gridLayoutManager.spanSizeLookup = object :
                        androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // For example, position 0 is the A-B section entry and takes all three
                            // columns, while each city takes one.
                            return if (rvInfoAreaExamAdapter?.getItemViewType(position) == 342) {
                                3
                            } else {
                                1
                            }
                        }
                    }
                    mRvInfoAreaExamAdapter.setOnClickInfoAreaListener(object :
                        RvInfoAreaExamAdapter.InfoAreaClickListener {
                        override fun onAreaSelected(area: String) {
                            openAreaList(area)
                        }
                    })
                    adapter = mRvInfoAreaExamAdapter
                }
            }
        }

    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    // Maps an upper-case pinyin initial to its letter-range group
    fun groupLetter(letter: Char): String {
        // Expects an upper-case letter; lower-case or non-Latin characters fall to "Unknown".
        return when (letter) {
            in 'A'..'B' -> "A-B"
            in 'C'..'H' -> "C-H"
            in 'J'..'L' -> "J-L"
            in 'N'..'S' -> "N-S"
            in 'T'..'Z' -> "T-Z"
            else -> "Unknown"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        for (index in letters) {
            infoAreaExamDataCollections.add(InfoAreaExamDataCollection(arrayListOf(), index))
        }
        // Called after the groups exist, because the observer only adds to existing groups.
        mViewModel.getInfoAreaExam()

        subBinding.ivBack.setOnClickListener(this)
        subBinding.layoutCountryTodayExam.setOnClickListener(this)
        subBinding.layoutCountryThisWeekExam.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Matches by view identity against the bound views.
        when (v) {
            subBinding.ivBack -> {
                finish()
            }

            subBinding.layoutCountryTodayExam, subBinding.layoutCountryThisWeekExam -> {
                // Uses the same name that the grouping places in A-B.
                openAreaList("国家")
            }
        }
    }

    fun openAreaList(area: String?) {
        startActivity(
            Intent(
                this@InfoAreaExamActivity,
                InfoAreaAndCollectionActivity::class.java
            ).apply {
                // The name is passed through unchanged, including null.
                putExtra("selectAreaName", area)
            })
    }
}

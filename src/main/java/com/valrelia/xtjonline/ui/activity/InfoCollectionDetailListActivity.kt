/*
 * Shows a paged, searchable list for the album whose id arrives as the "albumId" intent extra,
 * with sort and area filters and a share action. initView hands the adapter the shared items list,
 * wires the clicks, and setupRefresh sends the first request. Each result the view model publishes
 * reaches bindData, which either replaces or appends to items depending on the refreshing flag,
 * then updates the empty and no-more states. Every filter change (search key, sort pick, area
 * pick, pull-to-refresh) goes through resetAndLoad, which starts again from page one. Load-more
 * asks for the next page and appends.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.KeyboardUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.InfoCollectionDetailListBean
import com.library.common.base.bean.InfoCollectionDetailListItem
import com.library.common.base.bean.InfoCollectionDetailListOrderType
import com.library.common.ext.isLogin
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityInfoCollectionListBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvInfoCollectionDetailListAdapter
import com.valrelia.xtjonline.ui.dialogfragment.InfoCollectionShareDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.InfoCollectionDetailListViewModel
import com.valrelia.xtjonline.widget.searchpicker.AreaItem
import com.valrelia.xtjonline.widget.searchpicker.AreaLevel2
import com.valrelia.xtjonline.widget.searchpicker.AreaLevel3
import com.valrelia.xtjonline.widget.searchpicker.AreaPickerBottomSheet

class InfoCollectionDetailListActivity :
    BaseVmActivity<InfoCollectionDetailListViewModel, ActivityInfoCollectionListBinding>(),
    View.OnClickListener {

    /**
     * Built on the first sort tap and reused afterwards, so its option data is taken from
     * orderTypes only once.
     */
    private var optionPicker: OptionPicker? = null

    /**
     * Wraps the same items list that bindData and resetAndLoad change, so each change to the list
     * must be followed by a notify call.
     */
    private var adapter: RvInfoCollectionDetailListAdapter? = null

    /**
     * The three level names decide which label tvLoc shows after an area is picked.
     */
    private var areaLevel1Name = ""
    private var areaLevel2Name = ""
    private var areaLevel3Name = ""
    /**
     * Passed back to the area picker as selectedValue so the sheet reopens at the previous choice.
     */
    private var selectedAreaId: String = ""

    /**
     * resetAndLoad returns pageIndex to this value; load-more moves pageIndex forward from it.
     */
    private var firstPage = 1
    private var pageIndex = 1
    private var items: ArrayList<InfoCollectionDetailListItem> = arrayListOf()
    /**
     * True means the next result replaces the list, false means it is appended. It starts true so
     * that the first result replaces.
     */
    private var refreshing = true

    override fun getViewBinding(inflater: LayoutInflater): ActivityInfoCollectionListBinding {
        return ActivityInfoCollectionListBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Each emitted bean goes to bindData, the only place where items is filled.
        mViewModel.infoCollectionDetailListBeanLiveData.observe(this) {
            subBinding.bindData(it)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Becomes -1 when the extra is missing.
        mViewModel.albumId = intent.getIntExtra("albumId", -1)

        with(subBinding) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = RvInfoCollectionDetailListAdapter(items)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            // The adapter reports a position, used as an index into items. Type 2 opens this same
            // screen with the item's id as albumId, type 1 opens InfoDetailActivity with it as
            // infoId, and any other type does nothing.
            adapter?.onItemClickListener = (object : IntResultCallback {
                override fun onIntResult(result: Int) {
                    val item = items[result]
                    val context = recyclerView.context

                    if (item.type == 2) {
                        val intent = Intent(context, InfoCollectionDetailListActivity::class.java)
                        intent.putExtra("albumId", item.id)
                        startActivity(intent)
                    } else if (item.type == 1) {
                        val intent = Intent(context, InfoDetailActivity::class.java)
                        intent.putExtra("infoId", item.id)
                        startActivity(intent)
                    }
                }
            })

            // 返回键
            ivBack.setOnClickListener { finish() }

            // 分享
            ivShare.setOnClickListener(this@InfoCollectionDetailListActivity)

            // 排序按钮
            llSortType.setOnClickListener(this@InfoCollectionDetailListActivity)

            // 地区按钮
            llLoc.setOnClickListener(this@InfoCollectionDetailListActivity)

            // Only the search IME action reloads and hides the keyboard. Returning false leaves
            // the event unconsumed either way.
            etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        resetAndLoad()
                        KeyboardUtils.hideSoftInput(etSearch)
                    }
                    return false
                }
            })

            // Also sends the first page request, so the list starts loading as soon as the view is
            // set up.
            setupRefresh()
        }
    }

    override fun onClick(v: View?) {
        with(subBinding) {
            if (v == llSortType) {
                val orderTypes = mViewModel.orderTypes

                // When there are no order types the tap is ignored. The arrow turns while the
                // picker is open, and the dismiss listener turns it back.
                if (!orderTypes.isNullOrEmpty()) {
                    ivSortTypeArrow.rotation = 180f

                    val optionPicker = optionPicker

                    // On the first tap the picker is created and its pick listener is set. On
                    // later taps only the current order is preselected before showing.
                    if (optionPicker == null) {
                        val optionPicker = OptionPicker(this@InfoCollectionDetailListActivity)
                        this@InfoCollectionDetailListActivity.optionPicker = optionPicker

                        optionPicker.setData(mViewModel.orderTypes)
                        optionPicker.setOnOptionPickedListener { position, item ->
                            with(item as InfoCollectionDetailListOrderType) {
                                // Stores both value and name in the view model, shows the name as
                                // the label and reloads from page one.
                                mViewModel.orderType = value
                                mViewModel.orderTypeName = name

                                tvSortType.text = mViewModel.orderTypeName
                                resetAndLoad()
                            }
                        }

                        optionPicker.setOnDismissListener(DialogInterface.OnDismissListener {
                            ivSortTypeArrow.rotation = 0f
                        })

                        optionPicker.show()
                    } else {
                        val orderType = mViewModel.orderType

                        if (!orderType.isNullOrEmpty()) {
                            // singleOrNull gives null when zero or several types share the value,
                            // and then no default is set.
                            val selectedItem =
                                mViewModel.orderTypes
                                    .singleOrNull { it.value == mViewModel.orderType }

                            if (selectedItem != null) {
                                optionPicker.setDefaultValue(selectedItem)
                            }
                        }

                        optionPicker.show()
                    }
                }
            } else if (v == llLoc) {
                // Area data comes from the latest bean held by the LiveData. If no bean has
                // arrived yet, or it has no areas or level-one list, the tap does nothing.
                mViewModel.infoCollectionDetailListBeanLiveData.value?.data?.let { data ->
                    data.areas?.let { areas ->
                        val level1 = areas.level1
                        if (!level1.isNullOrEmpty()) {
                            ivLocArrow.rotation = 180f

                            //viewModel 中的地区数据转换为 mutableList<AreaItem>
                            val items = level1.map { level1Item ->
                                AreaItem(
                                    name = level1Item.name,
                                    value = level1Item.cid.toString(),
                                    children = level1Item.level2.map { level2Item ->
                                        AreaLevel2(
                                            name = level2Item.name,
                                            value = level2Item.cid.toString(),
                                            children = level2Item.level3.map { level3Item ->
                                                AreaLevel3(
                                                    name = level3Item.name,
                                                    value = level3Item.cid.toString()
                                                )
                                            }
                                        )
                                    }
                                )
                            }.toMutableList()

                            // Built again on every tap from the current bean, unlike the sort
                            // picker.
                            val areaPicker = AreaPickerBottomSheet.newInstance(
                                items = items,
                                title = "选择地区",
                                selectedValue = selectedAreaId
                            )
                            areaPicker.setOnAreaSelected { result ->
                                areaLevel1Name = result.province.name
                                areaLevel2Name = result.city?.name ?: ""
                                areaLevel3Name = result.county?.name ?: ""
                                selectedAreaId = result.selectedValue
                                // The selected value becomes the view model's cid; a value that is
                                // not a number gives 0.
                                mViewModel.cid = result.selectedValue.toIntOrNull() ?: 0

                                // The label is the most specific level whose name is neither empty
                                // nor "全部". For example, with province P, city C and county "全部",
                                // the label becomes C. With city and county both "全部", it falls
                                // back to P.
                                if (areaLevel3Name.isNotEmpty() && areaLevel3Name != "全部") {
                                    tvLoc.text = areaLevel3Name
                                } else if (areaLevel2Name.isNotEmpty() && areaLevel2Name != "全部") {
                                    tvLoc.text = areaLevel2Name
                                } else {
                                    tvLoc.text = areaLevel1Name
                                }

                                resetAndLoad()
                                ivLocArrow.rotation = 0f
                            }
                            areaPicker.setOnCancel {
                                ivLocArrow.rotation = 0f
                            }
                            areaPicker.show(supportFragmentManager, "areaPicker")
                        }
                    }
                }
            } else if (v == ivShare) {
                // The dialog is shown with a blank tag. Its listener is attached after show and is
                // what starts the share.
                val dialog = InfoCollectionShareDialogFragment.newInstance(mViewModel.albumId)
                dialog.show(supportFragmentManager, "")
                dialog.setOnClickInfoCollectionShareListener(object :
                    InfoCollectionShareDialogFragment.OnShareClickListener {
                    override fun onShareClick() {
                        val createWxShareTalkBitmapFromLayout =
                            createWxShareTalkBitmapFromLayout()

                        // Sharing goes ahead only when a bitmap was produced. The current title
                        // text is sent along with it.
                        if (createWxShareTalkBitmapFromLayout != null) {
                            WxMiniProgramShare.shareNoticeCollection(
                                mViewModel.albumId,
                                createWxShareTalkBitmapFromLayout,
                                tvTitle.text.toString()
                            )
                        }
                    }
                })

            }
        }
    }

    /**
     * Draws the refresh layout into a new ARGB_8888 bitmap at its measured size.
     * Bitmap.createBitmap throws when either size is zero, so the layout must already have been
     * measured.
     */
    fun createWxShareTalkBitmapFromLayout(): Bitmap? =
        subBinding.smartRefreshLayout.run {
            Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            ).also { draw(Canvas(it)) }
        }

    private fun ActivityInfoCollectionListBinding.bindData(
        result: InfoCollectionDetailListBean
    ) {
        // When album_info is absent, the header views keep their earlier contents.
        result.data?.album_info?.let { album_info ->
            if (album_info.parent_title.isNullOrEmpty()) {
                llCollectionInclusion.setGone()
            } else {
                tvCollectionName.text = album_info.parent_title
                llCollectionInclusion.setVisible()

                llCollectionInclusion.setOnClickListener {
                    val intent =
                        Intent(this@InfoCollectionDetailListActivity, InfoCollectionDetailListActivity::class.java)
                    intent.putExtra("albumId", album_info.parent_id)
                    startActivity(intent)
                }
            }

            tvTitle.text = album_info.title
            tvUpdateTime.text = album_info.update_at + "更新"
        }

        tvInfoNums.text = result.data.total_count.toString()

        // Both indicators are stopped whatever triggered the request.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()

        // The empty state appears only when the response has no rows and nothing was loaded
        // before. A later empty page therefore leaves the earlier rows on screen. In that case
        // load-more is also turned off.
        if ((result.data.list.isNullOrEmpty() && items.isEmpty())) {
            showEmptyState(true)
            smartRefreshLayout.setEnableLoadMore(false)
        } else {
            showEmptyState(false)

            // resetAndLoad has already cleared the list, but the first load from setupRefresh sets
            // refreshing without clearing, so it is cleared here too.
            if (refreshing) {
                items.clear()
            }
            items.addAll(result.data.list)
            // The adapter gets the search text as it stands when the result arrives, not as it was
            // when the request was sent.
            adapter?.keyword = this@InfoCollectionDetailListActivity.subBinding.etSearch.text.toString()
            adapter?.notifyDataSetChanged()

            //滚动到顶部
            if (refreshing) {
                nestedScrollView.scrollTo(0, 0)
            }
        }

        // This reads as: items.size equals total_count and total_count is above 0. For example, 12
        // loaded of total 12 shows "no more" and stops load-more. A total of 0 hides it.
        if (!(items.size != result.data.total_count || result.data.total_count <= 0)) {
            tvNoMore.setVisible()
            smartRefreshLayout.setEnableLoadMore(false)
        } else {
            tvNoMore.setGone()
        }
    }

    private fun ActivityInfoCollectionListBinding.setupRefresh() {
        // The first request is sent only when logged in; otherwise the list stays empty until a
        // reload.
        refreshing = true
        if (isLogin()) mViewModel.getInfoCollectionDetailListBeans(
            etSearch.text.toString(),
            pageIndex
        )

        smartRefreshLayout.setRefreshListener {
            resetAndLoad()
        }

        // Sets refreshing to false so the result is appended. pageIndex is incremented before the
        // request, so from page 1 the request is for page 2. When logged out, only the load-more
        // indicator is stopped.
        smartRefreshLayout.setOnLoadMore {
            refreshing = false
            if (isLogin()) mViewModel.getInfoCollectionDetailListBeans(
                etSearch.text.toString(),
                ++pageIndex
            ) else smartRefreshLayout.finishLoadMore()
        }
    }

    private fun resetAndLoad() {
        // Turns load-more back on, because bindData may have disabled it for an earlier query or
        // filter.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        refreshing = true
        items.clear()
        // Clearing and notifying right away removes stale rows before the new page arrives.
        adapter?.notifyDataSetChanged()
        pageIndex = firstPage

        // When logged out there is no request, so the refresh indicator is stopped here instead.
        if (isLogin()) mViewModel.getInfoCollectionDetailListBeans(
            subBinding.etSearch.text.toString(),
            pageIndex
        ) else subBinding.smartRefreshLayout.finishRefresh()
    }

    /**
     * Shows either the list or the empty group, never both.
     */
    private fun ActivityInfoCollectionListBinding.showEmptyState(empty: Boolean) =
        if (empty) {
            recyclerView.setGone()
            emptyGroup.setVisible()
        } else {
            recyclerView.setVisible()
            emptyGroup.setGone()
        }
}

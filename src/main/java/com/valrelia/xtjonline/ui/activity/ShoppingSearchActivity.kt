/*
 * Drives a shop search screen made of a flexbox list of fixed hot tags and a grid of results
 * loaded page by page from the view model. A search starts from a hot tag, the keyboard's search
 * action or pull-to-refresh, each of which resets page to 1 before calling getShoppingSearchData;
 * load-more increments page first. The result observer reads page to decide whether to append to
 * or replace the list, and which of the results, empty and hot containers to show. keyword is
 * shared by all these paths and is kept equal to the text field by a TextWatcher. shadePosition
 * records the one result item whose overlay is shown, and it is reset whenever the list is
 * replaced or an item is acted on.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.library.common.ext.hideActivityKeyboard
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBeanData
import com.valrelia.xtjonline.data.model.bean.ShoppingShareBean
import com.valrelia.xtjonline.databinding.ActivityShoppingSearchBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ShoppingHotAdapter
import com.valrelia.xtjonline.ui.adapter.ShoppingSearchAdapter
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.ShoppingShareHelper
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.ShoppingSearchViewModel

class ShoppingSearchActivity :
    BaseVmActivity<ShoppingSearchViewModel, ActivityShoppingSearchBinding>(), View.OnClickListener {

    /**
     * Read by the observer only when the response arrives, so it must be set before each request;
     * a value above 1 means append.
     */
    private var page = 1   // 当前页码
    /**
     * Overwritten by updateSpanConfig with the first value of GridConfigUtil's pair, so 10 only
     * holds until initView runs.
     */
    var pageSize = 10  // 每页数量
    var spanCount = 2  // 列数
    private var keyword = ""  // 搜索关键字
    /**
     * Index into searchAdapter.data of the single item showing its overlay, or -1 when none; set
     * back to -1 whenever the list is replaced so it never points past the new data.
     */
    private var shadePosition = -1

    val hotAdapter: ShoppingHotAdapter by lazy {
        ShoppingHotAdapter(mutableListOf("面试", "申论", "国考", "行测"))
    }
    val searchAdapter: ShoppingSearchAdapter by lazy { ShoppingSearchAdapter(mutableListOf()) }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityShoppingSearchBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "搜索"

        // 热门标签
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        subBinding.hotRecyclerview.setupRecyclerView(layoutManager, hotAdapter, false)

        // 搜索结果列表
        updateSpanConfig()
        // spanCount was just set by updateSpanConfig, so the grid starts with the configured
        // column count.
        subBinding.recyclerView.setupRecyclerView(GridLayoutManager(this, spanCount), searchAdapter)
    }

    override fun initListener() {
        super.initListener()
        hotAdapter.setOnItemClickListener { _, _, position ->
            keyword = hotAdapter.data[position]
            // performSearch writes keyword into the text field, which fires the TextWatcher and
            // sets keyword again to the same value.
            performSearch()
        }

        searchAdapter.setOnItemClickListener { _, _, position ->
            clearShade()
            // Types 1 and 3 open ProductDetailsActivity, type 2 opens
            // PointExchangeProductDetailsActivity, both with innerType 101; any other type only
            // clears the overlay.
            when (searchAdapter.data[position].type) {
                1, 3 -> {
                    val bundle = Bundle()
                    bundle.putString("id", searchAdapter.data[position].id.toString())
                    bundle.putInt("innerType", 101)
                    launchWithExtras(this@ShoppingSearchActivity, ProductDetailsActivity::class.java, bundle)
                }

                2 -> {
                    val bundle = Bundle()
                    bundle.putString("id", searchAdapter.data[position].id.toString())
                    bundle.putInt("innerType", 101)
                    launchWithExtras(this@ShoppingSearchActivity, PointExchangeProductDetailsActivity::class.java, bundle)
                }
            }
        }

        // Only child views with these ids are delivered to the listener below.
        searchAdapter.addChildClickViewIds(R.id.more, R.id.close_icon, R.id.gui_container, R.id.shopping_container, R.id.share_container)
        searchAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.gui_container -> {
                    clearShade()
                }

                R.id.close_icon -> {
                    clearShade()
                }

                R.id.more -> {
                    searchAdapter.data[position].isShowShade = true
                    searchAdapter.notifyItemChanged(position)
                    // Showing the overlay on a new item hides the previous one, so at most one
                    // item is shaded; tapping more again on the same item just re-marks it.
                    if (shadePosition != -1 && shadePosition != position) {
                        searchAdapter.data[shadePosition].isShowShade = false
                        searchAdapter.notifyItemChanged(shadePosition)
                    }
                    shadePosition = position
                }

                R.id.shopping_container -> {
                    // Without login the login flow starts with 101 and the overlay stays open,
                    // since clearShade below is skipped.
                    if (!isLogin()) {
                        OneKeyLoginUtil.switchLoginType(101)
                        return@setOnItemChildClickListener
                    }
                    // Items with id 7 or 71 open the mini-program dialog with group id "308" or
                    // "149" instead of the cart path, and also leave the overlay open.
                    when (searchAdapter.data[position].id) {
                        7 -> {
                            showJumpDialog("308")
                            return@setOnItemChildClickListener
                        }

                        71 -> {
                            showJumpDialog("149")
                            return@setOnItemChildClickListener
                        }
                    }



                    // A type 3 item without SKU is added straight to the cart with quantity 1, and
                    // the outcome arrives through joinShoppingCartResult; anything else opens the
                    // details page with innerType 100.
                    if (searchAdapter.data[position].type == 3 && !searchAdapter.data[position].has_sku) {
                        mViewModel.addShoppingCart(searchAdapter.data[position].id, 0, 1, searchAdapter.data[position].type)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("id", searchAdapter.data[position].id.toString())
                        bundle.putInt("innerType", 100)
                        launchWithExtras(this@ShoppingSearchActivity, ProductDetailsActivity::class.java, bundle)
                    }
                    clearShade()
                }

                R.id.share_container -> {
                    clearShade()
                    val data = searchAdapter.data[position]
                    // Only id, title and image of the item are passed on for sharing.
                    val  shareBean = ShoppingShareBean(data.id, data.title, data.image)
                    ShoppingShareHelper.shareToMiniProgram(shareBean)
                }
            }
        }

        subBinding.smartRefreshLayout.setRefreshListener {
            // With no keyword the refresh indicator is stopped at once and no request is made.
            if (keyword.isEmpty()) {
                subBinding.smartRefreshLayout.finishRefresh()
                return@setRefreshListener
            }
            VibratorUtils.vibrate(this)
            page = 1
            mViewModel.getShoppingSearchData(keyword, page, pageSize)
        }
        subBinding.smartRefreshLayout.setLoadMoreListener {
            if (keyword.isEmpty()) {
                subBinding.smartRefreshLayout.finishLoadMore()
                return@setLoadMoreListener
            }
            // Incremented before the request so the observer sees page above 1 and appends; for
            // example, after the first page a load-more requests page 2.
            page++
            mViewModel.getShoppingSearchData(keyword, page, pageSize)
        }


        subBinding.include.backBtn.setOnClickListener(this)
        subBinding.searchClearIcon.setOnClickListener(this)
        subBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // keyword follows every edit, so refresh and load-more use the text as currently
                // typed, not only the last submitted search.
                keyword = s.toString()
                if (keyword.isNotEmpty()) {
                    subBinding.searchClearIcon.setVisible()
                } else {
                    subBinding.searchClearIcon.setGone()
                }
            }
        })

        subBinding.searchEt.setOnEditorActionListener { view, actionId, event ->
            if(actionId== EditorInfo.IME_ACTION_SEARCH){
                // An empty field only shows a toast; page and the visible containers stay as they
                // are.
                if(keyword.isEmpty()){
                    ToastUtils.showShort("请输入搜索词")
                }else{
                    // Unlike performSearch, this path leaves the hot and empty containers for the
                    // observer to switch once data arrives.
                    page = 1
                    mViewModel.getShoppingSearchData(keyword, page, pageSize)
                    hideActivityKeyboard()
                }
            }
            // Returning false lets the default handling of the editor action run as well.
            return@setOnEditorActionListener false
        }
    }

    private fun performSearch() {
        // Setting the text fires the TextWatcher, which also shows the clear icon for a non-empty
        // keyword.
        subBinding.searchEt.setText(keyword)
        hideActivityKeyboard()
        // The results container is shown before the response arrives; the observer may swap it for
        // the empty container.
        subBinding.emptyContainer.setGone()
        subBinding.hotContainer.setGone()
        subBinding.smartRefreshLayout.setVisible()
        page = 1
        mViewModel.getShoppingSearchData(keyword, page, pageSize)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.joinShoppingCartResult.observe(this) {
            if (it.code == 0) {
                ToastUtils.showShort("添加购物车成功")
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.shoppingSearchDataResult.observe(this) {
            // Both indicators are finished on every response, so whichever of refresh or load-more
            // started the request is stopped.
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // For later pages the list is only appended to; null data leaves it unchanged and an
            // empty list adds nothing.
            if (page > 1) {
                if (it.result.data != null) {
                    subBinding.smartRefreshLayout.setVisible()
                    searchAdapter.addData(it.result.data as MutableList<ShoppingAllBeanData>)
                }
                return@observe
            } else {
                // The list is about to be replaced, so any old shaded index would no longer match.
                shadePosition = -1
                // A null or empty first page shows the empty container and clears the results.
                if (it.result.data == null || it.result.data.isEmpty()) {
                    subBinding.smartRefreshLayout.setGone()
                    subBinding.hotContainer.setGone()
                    subBinding.emptyContainer.setVisible()
                    searchAdapter.setNewInstance(mutableListOf())
                } else {
                    subBinding.smartRefreshLayout.setVisible()
                    subBinding.emptyContainer.setGone()
                    subBinding.hotContainer.setGone()
                    searchAdapter.setNewInstance(it.result.data as? MutableList<ShoppingAllBeanData>)
                }
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                this@ShoppingSearchActivity.finish()
            }

            R.id.search_clear_icon -> {
                // Clearing the text fires the TextWatcher, which empties keyword and hides the
                // clear icon, so refresh and load-more then do nothing.
                subBinding.searchEt.setText("")
                subBinding.hotContainer.setVisible()
                subBinding.smartRefreshLayout.setGone()
                shadePosition = -1
                searchAdapter.setNewInstance(mutableListOf())
                subBinding.emptyContainer.setGone()
            }
        }
    }

    /**
     * Hides the overlay on the recorded item and forgets its index; does nothing when no item is
     * shaded.
     */
    private fun clearShade() {
        if (shadePosition != -1) {
            searchAdapter.data[shadePosition].isShowShade = false
            searchAdapter.notifyItemChanged(shadePosition)
            shadePosition = -1
        }
    }

    /**
     * Rereads the grid config on configuration changes; the new pageSize applies from the next
     * request while page keeps its value.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSpanConfig()
        if (subBinding.recyclerView.layoutManager != null) {
            (subBinding.recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
            // Every item is rebound so the cells take the new column width.
            searchAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The pair's first value becomes pageSize and its second spanCount.
     */
    fun updateSpanConfig() {
        val config = GridConfigUtil.INSTANCE.spanCountPair
        pageSize = config.first
        spanCount = config.second
    }

    /**
     * 跳转小程序弹窗
     */
    private fun showJumpDialog(groupId: String) {
        // The dialog is created with 103 and shown under an empty tag.
        val dialog = JumpMiniProgramDialogFragment.newInstance(103)
        dialog.show(supportFragmentManager, "")
        // The listener is set after show; onSure opens the group detail for the groupId passed in.
        dialog.onClickSureListener = object : JumpMiniProgramDialogFragment.JumpMiniSureListener {
            override fun onSure() {
                WxMiniProgramShare.openGroupDetail(groupId)
            }
        }
    }
}

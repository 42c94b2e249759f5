/*
 * Shows one category's data items as a paged list under a banner and an optional row of child
 * categories, and handles opening, sharing, downloading, collecting and print booking for each
 * row. The first onResume reads the arguments from create, builds the child-category row and calls
 * reloadData. Both reloadData and the load-more handler request a page through the view model, and
 * onSingleCategoryLoaded merges the reply into dataList according to isRefresh. Collect and print
 * actions remember their row or item in pendingAddIndex, pendingRemoveIndex or selectedData, so
 * the matching result observer can update it later. A category update from the activity-scoped
 * view model reloads at once while resumed, or sets needsInit so the next onResume rebuilds
 * everything.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.DeviceUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.base.bean.DataBannerListBeanData
import com.library.common.base.bean.DataSingleCategoryListBean
import com.library.common.base.bean.DataSingleCategoryListBeanData
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.base.bean.UpdateDataCategoryResultBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.dpToPx
import com.library.common.ext.isLogin
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.FragmentMainDataChildDataSingleTypeBinding
import com.valrelia.xtjonline.db.download.DataDownloadTask
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvDataChildCategoryAdapter
import com.valrelia.xtjonline.ui.adapter.RvMainDataChildSingleTypeAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DataSelectPackageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.MainDataChildDataViewModel
import com.valrelia.xtjonline.viewmodel.MainDataViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * 资料页详细分类页fragment
 */
class MainDataChildSingleTypeFragment : BaseVmFragment<MainDataChildDataViewModel, FragmentMainDataChildDataSingleTypeBinding>(),
    OnBannerListener<DataBannerListBeanData> {
    /**
     * Shared with the host activity: supplies the area code, the collect package list, banners,
     * download tasks and category updates, and receives banner clicks.
     */
    private val mainViewModel: MainDataViewModel by activityViewModels()
    private var adapter: RvMainDataChildSingleTypeAdapter? = null
    /**
     * Count of pinned rows minus one, recomputed in onSingleCategoryLoaded and handed to the
     * adapter as recommendCount; it stays 0 only until the first page arrives.
     */
    private var topCount: Int = 0
    /**
     * Category whose items are requested. A child-category selection replaces it, and clearing the
     * selection restores initialCategoryId. A null value is sent as 0.
     */
    private var categoryId: Int? = -1
    private var categoryName: String? = ""
    /**
     * Id and title taken from the arguments, kept so onCategoryCleared can return to them.
     */
    private var initialCategoryId: Int? = -1
    private var categoryTitle: String = ""
    /**
     * Parallel lists: the child at position n has id categoryChildIds[n] and title
     * categoryChildTitles[n], so both need the same order and size.
     */
    private var categoryChildIds: ArrayList<Int> = arrayListOf()
    private var categoryChildTitles: ArrayList<String> = arrayListOf()
    private var categoryAdapter: RvDataChildCategoryAdapter? = null
    /**
     * Rows shown by the adapter; each change to this list below is followed by a notify call on
     * the adapter.
     */
    private var dataList = arrayListOf<DataSingleCategoryListBeanData>()
    private var pageSize = 10
    /**
     * Last page requested. reloadData resets it to firstPage, and load-more increments it before
     * each request.
     */
    private var currentPage = 1
    private var firstPage = 1
    /**
     * True while the awaited reply belongs to a reload, so onSingleCategoryLoaded replaces the
     * rows instead of appending them.
     */
    private var isRefresh=true
    /**
     * Row last opened through onItemClick, redrawn on the next onResume; -1 means none.
     */
    private var selectedIndex = -1

    /**
     * Item whose print check is pending. onPrintCheckResult matches the reply against its res_id,
     * and a successful cart add clears it.
     */
    private var selectedData: DataSingleCategoryListBeanData? = null
    /**
     * Kept so onAddCollectResult can dismiss the dialog once the add request returns.
     */
    var packageDialog: DataSelectPackageDialogFragment? = null
    /**
     * Rows awaiting a collect-removal or collect-add result; -1 means nothing is pending.
     */
    private var pendingRemoveIndex=-1
    private var pendingAddIndex=-1

    companion object {
        @JvmStatic
        fun create(
            categoryBeanId: Int,
            categoryName: String,
            categoryChildIds: ArrayList<Int>,
            categoryChildTitles: ArrayList<String>
        ): MainDataChildSingleTypeFragment =
            MainDataChildSingleTypeFragment().apply {
                // onResume reads these back under the same keys.
                arguments = Bundle().apply {
                    putInt("categoryBeanId", categoryBeanId)
                    putString("categoryName", categoryName)
                    putIntegerArrayList("categoryChildIds", categoryChildIds)
                    putStringArrayList("categoryChildTitles", categoryChildTitles)
                }
            }
    }


    /**
     * Builds the list and routes each row action. The handlers read dataList at tap time, so a
     * position refers to the rows shown when the tap happens.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!isAdded) return
        binding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // topCount is still 0 here; onSingleCategoryLoaded later sets the real value through
            // recommendCount.
            this@MainDataChildSingleTypeFragment.adapter = RvMainDataChildSingleTypeAdapter(dataList,topCount)
            layoutManager = LinearLayoutManager(context)

            adapter = this@MainDataChildSingleTypeFragment.adapter
            this@MainDataChildSingleTypeFragment.adapter?.onClickRvSingleDataListener = object :RvMainDataChildSingleTypeAdapter.OnClickRvSingleDataListener{
                override fun onItemClick(position: Int) {
                    // Ignores positions past the end, which a reload that cleared the list can
                    // leave behind.
                    if (dataList.size <= position) return

                    if (isLogin()) {
                        val item = dataList[position]
                        // Remembered so onResume can redraw this row when the user comes back from
                        // the opened resource.
                        selectedIndex = position
                        DataUtil.openResource(
                            item.res_url,
                            item.title_name,
                            item.res_id,
                            context,
                            item.id
                        )
                    } else {
                        // When no user is logged in, the login flow starts instead of the action;
                        // every handler below does the same.
                        OneKeyLoginUtil.switchLoginType(102)
                    }
                }
                // Shares the local file path that DataDownloadHelper derives from the item's url.
                override fun onShareClick(position: Int) {
                    if (isLogin()) {
                        FileUtils.shareFile(
                            context,
                            DataDownloadHelper.getLocalFilePath(
                                dataList[position].res_url
                            )
                        )
                    } else {
                        OneKeyLoginUtil.switchLoginType(102)
                    }
                }

                override fun onDownloadClick(position: Int) {
                    if (isLogin()) {
                        DataDownloadHelper.startDownload(
                            context,
                            dataList[position].res_url,
                            dataList[position].title_name
                        )
                    } else {
                        OneKeyLoginUtil.switchLoginType(102)
                    }
                }

                override fun onCollectClick(position: Int) {
                    if (dataList.size <= position) return
                    if (isLogin()) {
                        // A collected row is removed from the default package. A row not yet
                        // collected goes to a package the user picks.
                        if (dataList[position].is_collect) {
                            //删除收藏
                            val packageBean =
                                mainViewModel.collectPackageList.value?.data?.singleOrNull { it.favorite_name == "默认收藏夹" && it.can_amend == 1 }
                            if (packageBean != null) {
                                NormalMessageDialogFragment.create("确定取消收藏吗?")
                                    .apply {
                                        show(this@MainDataChildSingleTypeFragment.childFragmentManager, "")
                                        onClickSureListener = object :
                                            NormalMessageDialogFragment.OnSureClickListener {
                                            override fun onSureClick() {
                                                // Recorded only after confirmation, so cancelling
                                                // the dialog leaves no pending row.
                                                pendingRemoveIndex=position
                                                this@MainDataChildSingleTypeFragment.viewModel.removeListDataCollect(
                                                    dataList[position].id.toString(),
                                                    packageBean.id,
                                                    0
                                                )
                                            }
                                        }
                                    }

                            }
                            //添加收藏
                        } else {
                            // A new dialog is created for each tap; the reference is kept so
                            // onAddCollectResult can dismiss it.
                            packageDialog =
                                DataSelectPackageDialogFragment.newInstance()
                            packageDialog?.show(childFragmentManager, "")
                            packageDialog?.setOnSelectPackageListener(object :
                                DataSelectPackageDialogFragment.OnPackageSelectedListener {
                                override fun onPackageSelected(selectPackageBean: CollectPackageListBeanData) {
                                    // The row is recorded only when the user picks the default
                                    // amendable package, so onAddCollectResult flips is_collect
                                    // only for that package. The remove path above also targets
                                    // only that package.
                                    if (selectPackageBean.favorite_name=="默认收藏夹"&&selectPackageBean.can_amend==1) pendingAddIndex=position
                                    viewModel.addListDataCollect(
                                        dataList[position].id,
                                        selectPackageBean.id,
                                        0
                                    )
                                }

                            })
                        }
                    } else {
                        OneKeyLoginUtil.switchLoginType(102)
                    }
                }

                override fun onPrintClick(position: Int) {
                    if (isLogin()) {
                        // Archives are not printed; tapping print on one opens the item as
                        // onItemClick does. PDFs go through a print check, and any other type gets
                        // a toast.
                        if (DataUtil.isArchive(dataList[position].res_url)) {
                            onItemClick(position)
                        } else {
                            if (!DataUtil.isPdf(dataList[position].res_url)) {
                                ToastUtils.showShort("此文件暂不支持打印")
                            } else {
                                // Stored so onPrintCheckResult can match the reply and add the
                                // right resource to the cart.
                                selectedData = dataList[position]
                                selectedData?.let {
                                    viewModel.getIsDataCanPrint(it.res_id)
                                }
                            }
                        }
                    } else {
                        OneKeyLoginUtil.switchLoginType(102)
                    }
                }

            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-posting the current banner list makes the observer run onBannersLoaded again, which
        // resizes the banner for the new orientation through adjustBannerHeight.
        mainViewModel.dataBannerShowResult.setValue(mainViewModel.dataBannerShowResult.getValue())
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMainDataChildDataSingleTypeBinding.inflate(layoutInflater)

    /**
     * True until the first onResume has read the arguments and started loading.
     * onUpdateCategoryResult sets it again when a category update arrives while the fragment is
     * not resumed.
     */
    private var needsInit = true
    override fun onResume() {
        super.onResume()
        if (needsInit) {
            // Re-reading the arguments also resets any child-category selection back to the
            // initial category.
            arguments?.run {

                this@MainDataChildSingleTypeFragment.categoryId = getInt("categoryBeanId", -1)
                this@MainDataChildSingleTypeFragment.categoryName = getString("categoryName")
                this@MainDataChildSingleTypeFragment.categoryChildIds =
                    getStringArrayList("categoryChildIds") as ArrayList<Int>? ?: arrayListOf()
                this@MainDataChildSingleTypeFragment.categoryChildTitles =
                    getStringArrayList("categoryChildTitles") ?: arrayListOf()
                initialCategoryId = categoryId
                categoryTitle = this@MainDataChildSingleTypeFragment.categoryName ?: ""

            }

            initCategoryList()
            binding.loadingProgress.setVisible()
            initRefresh()
            needsInit = false
        } else {
            //刷新上次打开的条目
            if (selectedIndex != -1 && selectedIndex < dataList.size) {
                // The size check skips the redraw when a reload has since shortened the list below
                // the remembered position.
                adapter?.notifyItemChanged(selectedIndex)
            }
        }
    }

    /**
     * Shows a horizontal row of child categories only when the arguments gave child ids. Selecting
     * one reloads page one for that child, and clearing the selection reloads the initial
     * category.
     */
    fun initCategoryList() {
        if (categoryChildIds.isNotEmpty()) {
            binding.rvChildCategory.setVisible()


            binding.rvChildCategory.layoutManager =
                LinearLayoutManager(binding.rvChildCategory.context, LinearLayoutManager.HORIZONTAL, false)
            categoryAdapter = RvDataChildCategoryAdapter(categoryChildTitles).apply {
                onCategoryChangedListener = object :
                    RvDataChildCategoryAdapter.CategoryChangedListener {
                    override fun onCategorySelected(position: Int) {
                        // Reads both lists at the same position, which relies on them being
                        // parallel.
                        categoryName = categoryChildTitles[position]
                        categoryId = categoryChildIds[position]
                        reloadData()
                    }

                    override fun onCategoryCleared() {
                        this@MainDataChildSingleTypeFragment.categoryName =
                            this@MainDataChildSingleTypeFragment.categoryTitle
                        this@MainDataChildSingleTypeFragment.categoryId = initialCategoryId
                        reloadData()
                    }
                }

            }
            binding.rvChildCategory.adapter = categoryAdapter
        } else {
            binding.rvChildCategory.setGone()
        }
    }

    private fun initRefresh() {
        // Starts as a pull-to-refresh does: a deferred category update comes here with the old
        // rows, page and a load-more that the old list's last page turned off.
        reloadData()

        binding.smartRefreshLayout.setRefreshListener(
            onRefreshListener = {
                onRefreshRequested()
            }
        )
        binding.smartRefreshLayout.setOnLoadMore(
            loadMoreAction = {
                onLoadMoreRequested()
            }
        )
    }

    private fun onRefreshRequested() {
        reloadData()
    }

    private fun onLoadMoreRequested() {
        // Appends the next page: currentPage 1 becomes 2 before the request, and isRefresh false
        // makes the reply append to the rows.
        isRefresh=false
        viewModel.getSingleCategoryDataBeans(
            getMainAreaCodeText(),
            categoryId ?: 0,
            pageSize,
            ++currentPage
        )
    }

    private fun reloadData() {
        // Load-more may have been turned off when the previous list reached its last page or came
        // back empty, so a reload turns it back on.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh=true
        // Clearing before the request empties the screen at once; onSingleCategoryLoaded clears
        // again when a refresh reply arrives.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        viewModel.getSingleCategoryDataBeans(
            getMainAreaCodeText(),
            categoryId ?: 0,
            pageSize,
            currentPage
        )
    }

    override fun initObserver() {
        super.initObserver()
        // Results from the activity-scoped view model: category updates, download tasks and
        // banners.
        with(mainViewModel) {
            updateDataProvinceNameAndCodeResult.observe(this@MainDataChildSingleTypeFragment) {
                onUpdateCategoryResult(
                    it
                )
            }
            downloadingDatas.observe(this@MainDataChildSingleTypeFragment) { onDownloadingUpdated(it) }
            dataBannerShowResult.observe(this@MainDataChildSingleTypeFragment) { onBannersLoaded(it) }
        }
        // Results of the requests this fragment makes itself.
        with(viewModel) {
            isDataCanPrintBean.observe(this@MainDataChildSingleTypeFragment) { onPrintCheckResult(it) }
            addDataShopCartResultBean.observe(this@MainDataChildSingleTypeFragment) {
                onAddShopCartResult(it)
            }
            removeCollectionPackageResultBean.observe(this@MainDataChildSingleTypeFragment) { res ->
                onRemoveCollectResult(res)
            }
            addCollectionPackageResultBean.observe(this@MainDataChildSingleTypeFragment) { res ->
                onAddCollectResult(res)
            }
            // loadingProgress is hidden whatever value the event carries.
            loadingHideEvent.observe(this@MainDataChildSingleTypeFragment) { this@MainDataChildSingleTypeFragment.hideLoading(it) }
            singleCategoryDataBeans.observe(this@MainDataChildSingleTypeFragment) {
                onSingleCategoryLoaded(
                    it
                )
            }
        }
    }

    private fun onSingleCategoryLoaded(bean: DataSingleCategoryListBean) {
        // Both are finished because the reply may answer either a pull-to-refresh or a load-more.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        // The empty state shows only when nothing arrived and nothing is shown, so an empty
        // load-more reply keeps the existing rows.
        if (bean.data.isNullOrEmpty()&&dataList.isEmpty()) {
            showEmptyState(true)
            binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            showEmptyState(false)
            if (isRefresh) {
                dataList.clear()
            }
            dataList.addAll(bean.data)
            // Example: 3 rows with top_at set give topCount 2; no pinned rows give -1.
            topCount = dataList.count { it.top_at != null } - 1
            adapter?.recommendCount = topCount
            adapter?.notifyDataSetChanged()

            if (isRefresh) {
                binding.nestedScrollViewResult.scrollTo(0, 0)
            }
        }

        // Example: count 23 with pageSize 10. After pages 1, 2 and 3 the list holds 23 rows, so
        // the no-more label shows and load-more turns off. A count of 0 never shows the label.
        if (dataList.size == bean.count && bean.count > 0) {
            binding.tvNoMore.setVisible()
            binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            binding.tvNoMore.setGone()
        }

    }

    private fun onDownloadingUpdated(list: ArrayList<DataDownloadTask>) {
        list.forEach { download ->
            val index = dataList.singleOrNull { it.res_url == download.url }
            if (index != null) {
                adapter?.notifyItemChanged(dataList.indexOf(index))
            }
        }

    }


    private fun getMainAreaCodeText(): String = mainViewModel.mainAreaCode.toString()
    private fun onBannersLoaded(list: List<DataBannerListBeanData>?) {

        // A null or empty list returns early and leaves the previous banner in place.
        if (list.isNullOrEmpty()) return
        val bannerList = ArrayList(list)

        // Runs before setAdapter so the height matches the current orientation.
        adjustBannerHeight()
        binding.bannerContainer.setAdapter(object : BannerImageAdapter<DataBannerListBeanData>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: DataBannerListBeanData,
                position: Int,
                size: Int
            ) {
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(holder.itemView)
                    .load(data.banner_img)
                    .into(holder.imageView)
            }
        })
            .addBannerLifecycleObserver(this)
            .setOnBannerListener(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Pages are counted from 0 but the label counts from 1; for example, the third
                    // of 5 banners reads 3/5.
                    binding.tvBannerIndex.text = "${position + 1}/${bannerList.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        // Sets the label for the first page, since no page change has been reported yet.
        binding.tvBannerIndex.text = "1/${bannerList.size}"
    }

    /**
     * Any update triggers a reload; the bean itself is not read. When the fragment is not resumed,
     * the reload waits for onResume through needsInit.
     */
    private fun onUpdateCategoryResult(bean: UpdateDataCategoryResultBean?) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            reloadData()
        } else {
            needsInit = true
        }
    }

    override fun OnBannerClick(data: DataBannerListBeanData?, position: Int) {
        // Forwards the clicked banner to the activity-scoped view model.
        mainViewModel.clickBannerBeanEvent.setValue(data)
    }

    private fun onPrintCheckResult(bean: IsDataCanPrintBean) {
        // Only the entry whose res_id matches selectedData counts. No match, or more than one,
        // leaves the tap without feedback.
        val printableItem = bean.data.singleOrNull { it.res_id == selectedData?.res_id }
        printableItem?.let {
            // is_print 1 adds the resource to the print cart; any other value shows a toast naming
            // the item.
            if (it.is_print == 1) {
                selectedData?.let { viewModel.addDataShopCart(it.res_id) }
            } else {
                ToastUtils.showShort("${selectedData?.title_name}不支持打印")
            }
        }
    }

    private fun onAddShopCartResult(bean: AddDataShopCartResultBean) {
        // This reply counts 200 as success, while the collect replies below count 0.
        if (bean.code == 200) {
            NormalMessageDialogFragment.create("您预约打印的资料已加入打印店购物车，您可以继续添加其他打印资料或直接前往打印店下单")
                .apply {
                    show(this@MainDataChildSingleTypeFragment.childFragmentManager, "")
                    onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            WxMiniProgramShare.openPrintingMark()

                        }
                    }
                    onDismissListener = object : NormalMessageDialogFragment.OnDismissListener{
                        override fun onDismiss() {

                        }

                    }
                }
            // Cleared only on success, so a failed cart add keeps the item selected.
            selectedData = null
        }
    }
    /**
     * 从多个收藏夹中取消收藏套餐结果
     */
    private fun onRemoveCollectResult(bean: RemoveCollectionPackageResultBean){
        // Acts only on code 0 with a pending index still inside the list. The row's flag is
        // flipped locally instead of reloading the page.
        if (bean.code==0&&pendingRemoveIndex!=-1&&dataList.size>pendingRemoveIndex) {
            dataList[pendingRemoveIndex].is_collect = false
            adapter?.notifyItemChanged(pendingRemoveIndex)
            pendingRemoveIndex=-1
        }
    }

    private fun onAddCollectResult(bean: AddCollectionPackageResultBean) {
        // The package dialog closes on every reply, success or not.
        packageDialog?.dismiss()
        if (bean.code == 0) {
            if (pendingAddIndex!=-1&&dataList.size>pendingAddIndex) {
                dataList[pendingAddIndex].is_collect = true
                adapter?.notifyItemChanged(pendingAddIndex)
                pendingAddIndex=-1
            }
            ToastUtils.showShort("收藏成功")
        } else {
            // A failed add clears the pending row without touching is_collect.
            pendingAddIndex=-1
            ToastUtils.showShort(bean.message)
        }
    }
    fun adjustBannerHeight() {
        val bannerContainer = binding.bannerContainer
        val layoutParams = bannerContainer.layoutParams
        // Only tablets get a fixed height: 260dp in landscape and 200dp in portrait. On phones the
        // layout's own height stays.
        if (DeviceUtils.isTablet()) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.height = 260f.dpToPx()
            } else {
                layoutParams.height = 200f.dpToPx()
            }
        }
    }

    /**
     * The list and the empty group are never visible at the same time.
     */
    private fun showEmptyState(show: Boolean) =
        with(binding) {
            if (show) {
                recyclerView.setGone()
                emptyGroup.setVisible()
            } else {
                recyclerView.setVisible()
                emptyGroup.setGone()
            }
        }


    /**
     * The argument is ignored; any event hides the progress bar.
     */
    private fun hideLoading(isLoading: Boolean?) {
        binding.loadingProgress.setGone()
    }


    fun reservedHook(){}
}

/*
 * Shows one category's collection packages as a paged, pull-to-refresh list and lets the user
 * open, share, download, collect or uncollect each package. onResume reads the category from the
 * arguments and starts the first load. Each page comes back through the view model's LiveData, and
 * the list observer merges it into dataList, which the adapter shares. Row clicks store a pending
 * index or the selected row in fields, and the matching result observer reads it back. A region
 * change in the activity-scoped view model reloads the list at once if the fragment is resumed;
 * otherwise the reload waits for the next onResume.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.CollectionPackageDownloadBoxEntry
import com.library.common.base.bean.DataCollectionDownloadPathIdBean
import com.library.common.base.bean.DataCollectionSingleCategoryListBean
import com.library.common.base.bean.DataCollectionSingleCategoryListBeanData
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.base.bean.UpdateDataCategoryResultBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.FragmentMainDataChildCollectionSingleTypeBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.DataCollectionDetailActivity
import com.valrelia.xtjonline.ui.adapter.RvMainDataChildCollectionSingleTypeAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionDataHintMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MainDataChildDataCollectionViewModel
import com.valrelia.xtjonline.viewmodel.MainDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses MainDataChildDataCollectionViewModel for its own requests and a MainDataViewModel shared
 * with the activity for the area code, the user's collection packages and region-change events.
 */
class MainDataChildCollectionSingleTypeFragment :
    BaseVmFragment<
            MainDataChildDataCollectionViewModel,
            FragmentMainDataChildCollectionSingleTypeBinding>() {
    /**
     * Scoped to the activity, so sibling fragments see the same area code and collection packages.
     */
    private val mainViewModel: MainDataViewModel by activityViewModels()
    private var adapter: RvMainDataChildCollectionSingleTypeAdapter? = null
    /**
     * Stays at -1 until onResume reads the arguments, and requests send 0 if it is null.
     */
    private var categoryId: Int? = -1
    private var categoryName: String? = ""

    private var dataList: ArrayList<DataCollectionSingleCategoryListBeanData> =
        ArrayList()
    /**
     * Set by onDownloadClick; the download-path observer later reads its title for the file name
     * and the URL.
     */
    private var selectedData: DataCollectionSingleCategoryListBeanData? =
        null
    /**
     * Decides whether the next download path is copied to the clipboard or downloaded in the app.
     */
    private var isCopyMode = false
    /**
     * True for a first page, which replaces dataList; false for a load-more page, which is
     * appended.
     */
    private var isRefreshing = true
    /**
     * Starts true so that the first onResume loads data, and is set again when the region changes
     * while the fragment is not resumed.
     */
    private var pendingLoad = true
    private var pageSize = 10
    private var firstPage = 1
    private var currentPage = 1
    /**
     * Holds the row waiting for an uncollect result, or -1 when no row is waiting; the add index
     * below works the same way.
     */
    private var pendingRemoveIndex = -1
    private var pendingAddIndex = -1
    private var downloadPath = ""

    companion object {
        @JvmStatic
        fun newInstance(categoryId: Int, categoryName: String) =
            MainDataChildCollectionSingleTypeFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones onResume reads, or the category falls back to
                    // -1 and a null name.
                    putInt("categoryBeanId", categoryId)
                    putString("categoryName", categoryName)
                }
            }
    }

    override fun initObserver() {
        super.initObserver()
        // Reloads right away only when resumed, because a hidden fragment's binding and refresh
        // layout may not be ready; otherwise it leaves the reload to onResume.
        mainViewModel.updateDataProvinceNameAndCodeResult.observe(
            this
        ) { updateDataCategoryResultBean: UpdateDataCategoryResultBean ->

            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                reloadData()
            } else {
                pendingLoad = true
            }
        }
        viewModel.apply {
            // Builds the download URL from the returned link id and the selected row's title, then
            // copies it or starts the download and shows the progress dialog.
            dataCollectionDownloadPathIdBean.observe(
                this@MainDataChildCollectionSingleTypeFragment
            ) { downloadPathBean: DataCollectionDownloadPathIdBean ->
                downloadPath =
                    DataUtil.getBatchDownloadUrl(downloadPathBean.link_id, selectedData?.title ?: "")
                if (isCopyMode) {
                    ClipboardUtils.copyToClipboard(downloadPath, "复制成功，在任意浏览器粘贴即可下载")
                } else {
                    context?.let {
                        DataDownloadHelper.startDownload(it, downloadPath, selectedData?.title ?: "")
                    }
                    // showNow commits the dialog at once, and after the state is saved that commit
                    // would throw, so the dialog is skipped then.
                    if (isAdded && !isStateSaved) {
                        DownloadCollectionProgressDialogFragment.createInstance(downloadPath)
                            .showNow(childFragmentManager, "")
                    }
                }
            }
            addCollectionPackageResultBean.observe(
                this@MainDataChildCollectionSingleTypeFragment
            ) { addCollectPackageResultBean: AddCollectionPackageResultBean ->
                if (addCollectPackageResultBean.code == 0) {
                    // The bounds check covers a refresh that shrank the list before the result
                    // came back.
                    if (pendingAddIndex != -1 && dataList.size > pendingAddIndex) {
                        dataList[pendingAddIndex].is_collect = true
                        adapter?.notifyItemChanged(pendingAddIndex)
                        pendingAddIndex = -1
                    }
                } else {
                    ToastUtils.showShort(addCollectPackageResultBean.message)
                }
            }
            removeCollectionPackageResultBean.observe(
                this@MainDataChildCollectionSingleTypeFragment
            ) { removeCollectPackageResultBean: RemoveCollectionPackageResultBean ->
                if (removeCollectPackageResultBean.code == 0 && pendingRemoveIndex != -1 && dataList.size > pendingRemoveIndex) {
                    dataList[pendingRemoveIndex].is_collect = false
                    adapter?.notifyItemChanged(pendingRemoveIndex)
                    pendingRemoveIndex = -1
                } else if (removeCollectPackageResultBean.code != 0) {
                    ToastUtils.showShort(removeCollectPackageResultBean.message)
                }
            }
            // Hides the spinner whatever value is sent.
            loadingHideEvent.observe(this@MainDataChildCollectionSingleTypeFragment) { loadingHide: Boolean? ->
                binding.loadingProgress.setGone()
            }

            singleCategoryDataBeans.observe(
                this@MainDataChildCollectionSingleTypeFragment
            ) { dataCollectionSingleCategoryListBean: DataCollectionSingleCategoryListBean ->
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // The empty view shows only when the new page is empty and nothing is loaded yet;
                // an empty load-more page on a list that has rows leaves the list as it is.
                if (dataCollectionSingleCategoryListBean.data.isNullOrEmpty() && dataList.isEmpty()) {
                    showEmptyState(true)
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    showEmptyState(false)
                    if (isRefreshing) {
                        // Clears again on refresh, because a pull-to-refresh may finish after a
                        // load-more page was appended.
                        dataList.clear()
                    }
                    dataList.addAll(dataCollectionSingleCategoryListBean.data)
                    adapter?.notifyDataSetChanged()
                    if (isRefreshing) {
                        binding.nestedScrollView.scrollTo(0, 0)
                    }
                }
                // Stops paging once every row is loaded. For example, with count 23 and pageSize
                // 10, pages 1, 2 and 3 give 10, 20 and 23 rows, and only after page 3 does the
                // size match. A count of 0 never shows the no-more label.
                if (dataList.size == dataCollectionSingleCategoryListBean.count && dataCollectionSingleCategoryListBean.count > 0) {
                    binding.tvNoMore.setVisible()
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    binding.tvNoMore.setGone()
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainDataChildCollectionSingleTypeBinding {
        return FragmentMainDataChildCollectionSingleTypeBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!isAdded) return
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = RvMainDataChildCollectionSingleTypeAdapter(dataList)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MainDataChildCollectionSingleTypeFragment.adapter
        }

        adapter?.apply {
             onClickRvSingleDataListener = object : RvMainDataChildCollectionSingleTypeAdapter.OnSingleDataClickListener{
                override fun onTopClick(pos: Int) {
                    val intent =
                        Intent(this@MainDataChildCollectionSingleTypeFragment.context, DataCollectionDetailActivity::class.java).apply {
                            putExtra("boxId", dataList[pos].id)
                        }
                    startActivity(intent)
                }

                override fun onShareClick(pos: Int) {
                    ClipboardUtils.copyToClipboard(DataUtil.getMaterialBoxUrl(dataList[pos].id), "分享链接已复制到粘贴板")
                }

                // Measures the package's total size first, then picks direct download or the
                // choice dialog.
                override fun onDownloadClick(pos: Int) {
                    binding.loadingProgress.setVisible()
                    selectedData = dataList[pos]
                    val entries = ArrayList<CollectionPackageDownloadBoxEntry>()
                    val links = ArrayList<String>()
                    dataList[pos].box.forEach {
                        links.add(it.res_url)
                        // The file name is the entry title plus the extension taken from its URL,
                        // such as a title "notes" and a URL ending in ".pdf" giving "notes.pdf".
                        entries.add(CollectionPackageDownloadBoxEntry(it.res_url, it.title_name + "." + FileUtils.getFileExtension(it.res_url)))
                    }
                    // Runs on the main thread so it can touch views after the size check; the
                    // fragment may have gone in the meantime, hence the isAdded check.
                    CoroutineScope(Dispatchers.Main).launch {
                        val totalSizeMB = DataUtil.getFileSize(links)
                        binding.loadingProgress.setGone()
                        if (!isAdded || isStateSaved) return@launch
                        // Under 10 MB, such as 8, downloads in the app at once; 12 MB shows the
                        // dialog. Both buttons request the path, and only confirm turns on copy
                        // mode.
                        if (totalSizeMB < 10){
                            isCopyMode = false
                            viewModel.getCollectionDownloadPathId(entries)
                        } else {
                            val dialog = DownloadCollectionDataHintMessageDialogFragment.createInstance("当前文件${totalSizeMB}MB,请选择下载方式")
                            dialog.showNow(childFragmentManager, "")
                            dialog.setOnClickDownloadCollectionDataHintListener(object :
                                DownloadCollectionDataHintMessageDialogFragment.DownloadHintListener {
                                override fun onConfirm() {
                                    isCopyMode = true
                                    viewModel.getCollectionDownloadPathId(entries)
                                }

                                override fun onCancel() {
                                    isCopyMode = false
                                    viewModel.getCollectionDownloadPathId(entries)
                                }
                            })
                        }
                    }
                }

                override fun onCollectClick(pos: Int) {
                    // Needs exactly one editable package with type_code 1; if there is none or
                    // more than one, singleOrNull gives null and the click does nothing.
                    val data = mainViewModel.collectPackageList.value?.data?.singleOrNull {
                            it1 -> it1.type_code == 1 && it1.can_amend == 1
                    } ?: return
                    if (dataList[pos].is_collect) {
                        val dialog = NormalMessageDialogFragment.create("确定取消收藏吗?")
                        // Checked before showNow, since showNow cannot run after the state is
                        // saved.
                        if (!isAdded || isStateSaved) return
                        dialog.showNow(childFragmentManager, "")
                        dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener{
                            override fun onSureClick() {
                                // The index is recorded only when the user confirms, so cancelling
                                // leaves any earlier pending removal in place.
                                pendingRemoveIndex = pos
                                viewModel.removeListDataCollect(dataList[pos].id.toString(), data.id, 1)
                            }
                        }
                    } else {
                        // Marks the row before the request so the add observer knows which row to
                        // flip once the result arrives.
                        pendingAddIndex = pos
                        viewModel.addListDataCollect(dataList[pos].id, data.id, 1)
                    }
                }
            }
        }
    }

    fun loadData() {}

    override fun onResume() {
        super.onResume()
        // The arguments are read here rather than in initView, so categoryId is set before
        // setupRefresh makes the first request.
        if (pendingLoad) {
            arguments?.let {
                categoryId = it.getInt("categoryBeanId", -1)
                categoryName = it.getString("categoryName")
            }
            binding.loadingProgress.setVisible()
            setupRefresh()
            pendingLoad = false
            // reloadData made no request without a login, so the login prompt takes the empty
            // view's place and the spinner is hidden.
            if (!isLogin()) {
                binding.emptyGroup.setVisible()
                binding.emptyTv.text = "请点击登录"
                binding.loadingProgress.setGone()
                binding.emptyIv.setOnClickListener {
                    OneKeyLoginUtil.switchLoginType(102)
                }

                binding.emptyTv.setOnClickListener {
                    OneKeyLoginUtil.switchLoginType(102)
                }

            }
        }
    }

    private fun setupRefresh() {
        // 下拉刷新
        // Starts as a pull-to-refresh does: a region change while paused comes here with the old
        // rows, page and a load-more that the old list's last page turned off.
        reloadData()
        binding.smartRefreshLayout.setRefreshListener {
            adapter?.setExpandedPosition(-1)
            reloadData()
        }

        // Pre-increments the page, so the first load-more after page 1 asks for page 2. The count
        // is raised even when no request is sent because the user is logged out.
        binding.smartRefreshLayout.setOnLoadMore {
            isRefreshing = false
            if (isLogin()) {
                viewModel.getCollectionTypeDatas(
                    mainViewModel.mainAreaCode.toString(),
                    categoryId ?: 0,
                    pageSize,
                    ++currentPage
                )
            }
        }

    }

    /**
     * Resets to the first page and turns load-more back on, since a short last page may have
     * turned it off.
     */
    private fun reloadData() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isRefreshing = true
        dataList.clear()
        // Tells the adapter right away, because it shares dataList and would otherwise hold stale
        // positions until the response arrives.
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        if (isLogin()) {
            viewModel.getCollectionTypeDatas(
                mainViewModel.mainAreaCode.toString(),
                categoryId ?: 0,
                pageSize,
                currentPage
            )
        }
    }

    /**
     * Toggles the list and the empty group together, so only one of the two is ever visible.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.apply {
                recyclerView.setGone()
                emptyGroup.setVisible()
            }
        } else {
            binding.apply {
                recyclerView.setVisible()
                emptyGroup.setGone()
            }
        }
    }

    inner class ProxyClick
}

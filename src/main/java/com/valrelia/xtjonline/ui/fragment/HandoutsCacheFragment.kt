/*
 * Shows one category of locally cached handouts as a three-level tree and responds to app-wide
 * edit, select-all and delete events. initView reads the category from the arguments and asks the
 * activity-scoped MyCacheViewModel to load cached data. The fragment applies only those list
 * updates whose categoryName matches its own, so several instances can share one view model. Edit,
 * select-all and delete events are acted on only while this fragment is resumed; entering edit
 * mode and select-all also require the shared currentEditPageType to be 101. Deleting removes the
 * selected PDF files, their play-position records and any emptied course folders, then reloads the
 * list.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.bean.LocalHandoutPlayPositionBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getLocalHandoutPlayingPositionBeans
import com.library.common.ext.launchWithExtras
import com.library.common.ext.observeInFragment
import com.library.common.ext.setLocalHandoutPlayingPositionBeans
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import com.valrelia.xtjonline.databinding.HandoutsCacheFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.PreviewCombinePDFActivity
import com.valrelia.xtjonline.ui.adapter.tree.HandoutsCacheAdapter
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.viewmodel.HandoutsCacheViewModel
import com.valrelia.xtjonline.viewmodel.MyCacheViewModel
import app.lesson.db.HandoutDao
import java.io.File
import com.chad.library.adapter.base.entity.node.BaseNode
import app.course.provider.HandoutThirdProvider

class HandoutsCacheFragment : BaseVmFragment<HandoutsCacheViewModel, HandoutsCacheFragmentBinding>() {



    /**
     * Set in onResume and cleared in onPause. It gates the shared events so that only the resumed
     * instance among several category pages acts on them.
     */
    private var isResumed = false

    /**
     * Scoped to the activity, so every instance of this fragment and the host share its selection
     * list, counters and currentEditPageType.
     */
    private val myCacheViewModel by activityViewModels<MyCacheViewModel>()
    private var appSettings: HandoutDao? = null

    /**
     * Stays empty until initView reads the argument. It is compared against the categoryName of
     * every list the shared LiveData emits.
     */
    private var categoryName: String = ""

    companion object {

        /**
         * Stores the category under the "categoryName" key, which initView reads back. initView
         * falls back to "" if the key is missing.
         */
        fun newInstance(categoryName: String): HandoutsCacheFragment {
            return HandoutsCacheFragment().apply {
                arguments = Bundle().apply {
                    putString("categoryName", categoryName)
                }
            }
        }
    }

    override fun initObserver() {

        // The shared LiveData carries lists for every category, and a non-matching categoryName is
        // ignored. An empty list for this category shows the placeholder and posts this category
        // name on updateEmptyHandoutCacheCategoryNameEvent.
        myCacheViewModel.handoutCacheListData.observe(this, Observer {

            if (categoryName == it.categoryName) {
                if (it.handoutList.isEmpty()) {
                    adapter.setList(it.handoutList)
                    showEmptyView()
                    AppGlobals.getEventViewModel().updateEmptyHandoutCacheCategoryNameEvent.value = categoryName
                } else {
                    adapter.setList(it.handoutList)
                }
            }



        })

        // A value of true enters edit mode and anything else leaves it. Entering marks every
        // category item, child and handout as editable and recounts handoutsTotalNum from zero;
        // for example, two children with 3 and 2 handouts give 5. Leaving is not gated by
        // isResumed or the page type, and it clears the edit flags, selected flags, selected count
        // and selection list.
        AppGlobals.getEventViewModel().clickEditBtnEvent.observeInFragment(this, Observer {

            val currentViewModel = myCacheViewModel
            if (it == true) {

                if (isResumed) {

                    if (currentViewModel.currentEditPageType == 101) {
                        currentViewModel.handoutsTotalNum = 0
                        adapter.data?.let { list ->
                            if (list.isNotEmpty()) {
                                for (item in adapter.data) {
                                    if (item is HandoutDataBean.DataHandoutBean.HandoutListBean) {
                                        item.isEditState = true
                                        if (!item.handoutList.isNullOrEmpty()) {
                                            for (itemChild in item.handoutList) {
                                                itemChild?.isEditState = true
                                                if (!itemChild.handout.isNullOrEmpty()) {
                                                    for (handout in itemChild.handout) {
                                                        ++currentViewModel.handoutsTotalNum
                                                        handout.isEditState = true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

            } else {

                currentViewModel.handoutsSelectedTotalNum = 0
                currentViewModel.selectedHandoutThirdNodeList.clear()
                adapter.data?.let { list ->
                    if (list.isNotEmpty()) {
                        for (item in adapter.data) {
                            if (item is HandoutDataBean.DataHandoutBean.HandoutListBean) {
                                item.isEditState = false
                                item.isSelected = false
                                if (!item.handoutList.isNullOrEmpty()) {
                                    for (itemChild in item.handoutList) {
                                        itemChild?.isEditState = false
                                        itemChild?.selected = false
                                        if (!itemChild.handout.isNullOrEmpty()) {
                                            for (handout in itemChild.handout) {
                                                handout.isEditState = false
                                                handout.selected = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs after both branches, because the node flags are changed in place and the
            // adapter gets no other signal to rebind.
            adapter.notifyDataSetChanged()

        })




        // A value of true flags every handout as selected and passes all of them to
        // getSelectedHandoutThirdNodeAll. Any other value clears the flags, resets per-node counts
        // through setSelectedNum(0) and passes an empty list. Both branches clear
        // selectedHandoutThirdNodeList first, so it is empty when getSelectedHandoutThirdNodeAll
        // runs.
        AppGlobals.getEventViewModel().cacheSelectedAllEvent.observeInFragment(this, Observer {

            val currentViewModel = myCacheViewModel
            if (!isResumed) return@Observer
            if (currentViewModel.currentEditPageType != 101) return@Observer

            if (it == true) {
                currentViewModel.selectedHandoutThirdNodeList.clear()
                val selectedItems = ArrayList<HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>()
                adapter.data?.let { list ->
                    if (list.isNotEmpty()) {
                        for (item in adapter.data) {
                            if (item is HandoutDataBean.DataHandoutBean.HandoutListBean) {
                                item.isSelected = true
                                if (!item.handoutList.isNullOrEmpty()) {
                                    for (itemChild in item.handoutList) {
                                        itemChild?.selected = true
                                        if (!itemChild.handout.isNullOrEmpty()) {
                                            for (handout in itemChild.handout) {
                                                handout.selected = true
                                                selectedItems.add(handout)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                currentViewModel.getSelectedHandoutThirdNodeAll(selectedItems, true)
                adapter.notifyDataSetChanged()
            } else {

                currentViewModel.selectedHandoutThirdNodeList.clear()
                adapter.data?.let { list ->
                    if (list.isNotEmpty()) {
                        for (item in adapter.data) {
                            if (item is HandoutDataBean.DataHandoutBean.HandoutListBean) {
                                item.isSelected = false
                                item.setSelectedNum(0)
                                if (!item.handoutList.isNullOrEmpty()) {
                                    for (itemChild in item.handoutList) {
                                        itemChild?.selected = false
                                        itemChild?.setSelectedNum(0)
                                        if (!itemChild.handout.isNullOrEmpty()) {
                                            for (handout in itemChild.handout) {
                                                handout.selected = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                currentViewModel.getSelectedHandoutThirdNodeAll(arrayListOf(), false)
                adapter.notifyDataSetChanged()
            }

        })


        // The payload must equal 101, the same value the edit checks use, and the fragment must be
        // resumed. Each entry of the shared selection list is then processed in turn.
        AppGlobals.getEventViewModel().deleteCacheDataEvent.observeInFragment(this, Observer {

            if (it == 101 && isResumed) {
                val currentViewModel = myCacheViewModel
                // 从本地文件中删除已选中的Handout数据
                val selectedItemList = currentViewModel.selectedHandoutThirdNodeList
                if (!selectedItemList.isNullOrEmpty()) {
                    for (item in selectedItemList) {

                        currentViewModel.apply {
                            // Lowered once per selected entry, so the shared total shrinks by the
                            // number of entries processed.
                            --handoutsTotalNum
                        }

                        // 删除讲义文件
                        val miniCourseId = item.courseId
                        // This is the course's folder under app-specific external storage, or ""
                        // when getExternalFilesDir returns null. It is used afterwards to check
                        // whether the folder has become empty.
                        val courseIdPath =
                            AppGlobals.getApplication().getExternalFilesDir(
                                "Download/pdf/$miniCourseId"
                            )?.path ?: ""

                        val externalFilesDir =
                            AppGlobals.getApplication().getExternalFilesDir(
                                "Download/pdf/$miniCourseId"
                            )
                        // The file name comes from generateEndPdf applied to the handout URL. The
                        // full path built from it is also the key matched against the stored
                        // play-position records.
                        var zipName = currentViewModel.generateEndPdf(item.url)
                        val path = "${externalFilesDir?.path}/$zipName"
                        FileUtils.deleteFile(path)

                        // 删除播放记录，仅当恰好匹配一条记录时才移除
                        val positionLists = getLocalHandoutPlayingPositionBeans()
                        var isFirstRemove = false
                        var removePositionBean: LocalHandoutPlayPositionBean? = null
                        // Worked example: with records [A, B] where only A has this path, A is
                        // removed. With [A, C] both matching, the second match resets the
                        // candidate to null and breaks, so nothing is removed.
                        for (positionBean in positionLists) {
                            if (positionBean.localPath == path) {
                                if (!isFirstRemove) {
                                    isFirstRemove = true
                                    removePositionBean = positionBean
                                } else {
                                    removePositionBean = null
                                    break
                                }
                            }
                        }
                        if (removePositionBean != null) {
                            positionLists.remove(removePositionBean)
                        }
                        // The list is written back even when no record was removed.
                        setLocalHandoutPlayingPositionBeans(positionLists)

                        // 如果讲义文件夹为空，则删除该courseId文件夹
                        val localHandoutPathFiles = File(courseIdPath).list()
                        if (localHandoutPathFiles != null && localHandoutPathFiles.isEmpty()) {
                            File(courseIdPath).delete()
                        }

                    }
                }
                // Reloads after all deletions so the handoutCacheListData observer repaints this
                // category, then posts scrollToNoEditStateEvent.
                loadCacheData()

                AppGlobals.getEventViewModel().scrollToNoEditStateEvent.value = true
            }

        })

    }

    /**
     * Opens a cached handout in PreviewCombinePDFActivity. The node is cast to HandoutBean, so the
     * provider must call this only for third-level handout nodes.
     */
    private val itemClickListener = object : HandoutThirdProvider.ItemClickListener {
        override fun onItemClick(data: BaseNode) {
            data as HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean

            // Takes the last URL segment and appends ".pdf" unless the URL already ends with it.
            // For example, ".../a/notes" gives "notes.pdf", and ".../a/notes.pdf" stays
            // "notes.pdf".
            val pdfName =
                if (data.url.endsWith(".pdf")) data.url.substring(data.url.lastIndexOf("/") + 1) else data.url.substring(
                    data.url.lastIndexOf("/") + 1
                ) + ".pdf"
            val pdfPath =
                AppGlobals.getApplication().getExternalFilesDir("Download/pdf/${data.courseId}")!!.path + "/" + pdfName

            getActivity()?.also {
                val extras = Bundle().apply {
                    putString("path", pdfPath)
                    putString("title", data.name)
                    putString("pdfUrl", data.url)
                    // A null size is passed on as Long.MAX_VALUE.
                    putLong("pdfFileByteSize", data.sizeByte ?: Long.MAX_VALUE)
                }
                it.launchWithExtras(PreviewCombinePDFActivity::class.java, extras)
            }
        }

    }

    /**
     * Built on first access, after itemClickListener has been initialised; every observer and the
     * RecyclerView use this same instance.
     */
    private val adapter by lazy { createAdapter(this) }

    /**
     * Makes the placeholder container visible with the empty-page image and its text.
     */
    private fun showEmptyView() {
        binding.emptyInclude.emptyContainer.setVisible()
        binding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
        binding.emptyInclude.emptyTv.text = "暂无缓存"
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HandoutsCacheFragmentBinding {
        // Inflated without the container, so no parent layout params are applied at inflation.
        return HandoutsCacheFragmentBinding.inflate(inflater)
    }

    /**
     * The category is read before loadCacheData, so the request and the observer's filter use the
     * same name.
     */
    override fun initView(savedInstanceState: Bundle?) {
        appSettings = App.instance.handoutDao()
        val bundle = arguments
        if (bundle != null) {
            categoryName = bundle.getString("categoryName", "")
        }

        binding.apply {

            recyclerView.setupRecyclerView(
                LinearLayoutManager(context),
                adapter
            )


        }

        loadCacheData()
    }

    /**
     * Hands the shared view model and the click listener to the adapter, so row providers act on
     * the same selection state as this fragment.
     */
    private fun createAdapter(fragment: HandoutsCacheFragment): HandoutsCacheAdapter {
        return HandoutsCacheAdapter(fragment.myCacheViewModel, fragment.itemClickListener)
    }

    /**
     * Requests cached handouts for this category. The result arrives through the
     * handoutCacheListData observer set up in initObserver.
     */
    fun loadCacheData() {
        myCacheViewModel.getCacheHandoutDataFromDatabase(categoryName, true)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        // Cleared before super.onPause, so events delivered during pausing are already ignored.
        isResumed = false
        super.onPause()
    }
}

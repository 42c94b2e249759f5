/*
 * Shows a bottom dialog that lists the user's packages and lets one be picked. When the view is
 * set up it requests the list from the view model. The observer refills the list handed to the
 * adapter and clears the selection, and the finish control reads the adapter's selected position
 * to pass the matching item to the select listener. The new-package controls open the create
 * dialog as a child fragment, and a successful creation triggers a fresh list request, which
 * resets the selection again. The dialog does not dismiss itself after a selection; closing is
 * left to the listener or the user.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDataSelectPackageDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvDataSelectPackageAdapter
import com.valrelia.xtjonline.viewmodel.DataSelectPackageDialogViewModel

class DataSelectPackageDialogFragment : BaseDialogFragment<DataSelectPackageDialogViewModel, LayoutDataSelectPackageDialogFragmentBinding>(),
    View.OnClickListener {

    /**
     * Passed to the adapter's constructor and only ever refilled in place, never reassigned, so
     * the finish handler indexes the same list the adapter was built from.
     */
    private var packages = ArrayList<CollectPackageListBeanData>()
    /**
     * Kept as a separate field because, inside the RecyclerView apply block, the name adapter
     * refers to the RecyclerView's own property.
     */
    private var adapter: RvDataSelectPackageAdapter? = null
    private var title: String = ""
    var dismissListener: OnDialogDismissListener? = null
        private set
    var selectListener: OnPackageSelectedListener? = null
        private set

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing or empty title leaves the layout's default title text in place.
            title = it.getString(EXTRA_TITLE, "")
            if (title.isNotEmpty()) {
                binding.tvTitle.text = title
            }
        }

        // The response is handled by the observer set up in initObserver, which reaches the
        // adapter only through safe calls.
        viewModel.requestCollectPackageList()

        binding.rvPackages.apply {
            layoutManager = LinearLayoutManager(context)
            // the fragment keeps its own reference to the adapter for reading the selection
            adapter = RvDataSelectPackageAdapter(packages).also { this@DataSelectPackageDialogFragment.adapter = it }
        }

        binding.tvNewPackage.setOnClickListener(this)
        binding.ivNewPackage.setOnClickListener(this)
        binding.layoutFinish.setOnClickListener(this)
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initObserver() {
        super.initObserver()
        viewModel.collectPackageList.observe(this) {
            val data = it.data
            // A null or empty list is ignored, which leaves the earlier items and selection on
            // screen.
            if (!data.isNullOrEmpty()) {
                packages.clear()
                packages.addAll(data)
                // Old positions no longer match the refreshed items, so the selection is cleared
                // to -1 before redrawing, and the user must pick again after every refresh.
                adapter?.selectedPosition = -1
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_data_select_package_dialog_fragment
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_new_package, R.id.iv_new_package -> {
                val newPackageDialog = DataNewPackageDialogFragment.newInstance()
                // Creation reports no data, so the whole list is requested again, which also
                // clears the current selection.
                newPackageDialog.setOnCreateCollectPackageSuccessListener {
                    viewModel.requestCollectPackageList()
                }
                // Shown through childFragmentManager, so the create dialog belongs to this
                // dialog's fragment.
                newPackageDialog.show(childFragmentManager, "")
            }
            R.id.layout_finish -> {
                // A null adapter counts as no selection. With 3 items, index 2 is passed to the
                // listener, -1 shows a toast, and an index of 3 or more does nothing.
                val index = adapter?.selectedPosition ?: -1
                if (index == -1) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u6536\u85cf\u5939")
                } else if (index < packages.size) {
                    selectListener?.onPackageSelected(packages[index])
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val lp: WindowManager.LayoutParams = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            lp.dimAmount = 0.6f
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = lp
        }
    }

    /**
     * Notifies before the base class handles the dismissal; picking an item does not trigger this
     * by itself.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    fun setOnDialogDismissListener(listener: OnDialogDismissListener?) {
        dismissListener = listener
    }

    fun setOnSelectPackageListener(listener: OnPackageSelectedListener?) {
        selectListener = listener
    }

    companion object {
        private const val EXTRA_TITLE = "title"

        fun newInstance(title: String = ""): DataSelectPackageDialogFragment {
            val fragment = DataSelectPackageDialogFragment()
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    fun interface OnDialogDismissListener {
        fun onDismiss()
    }

    fun interface OnPackageSelectedListener {
        fun onPackageSelected(packageData: CollectPackageListBeanData)
    }
}

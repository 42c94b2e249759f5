/*
 * Shows a bottom-sheet list of the user's saved data packages and lets the user open, rename,
 * delete or create one. The fragment owns the `packages` list, and the adapter shows that same
 * list, so every change is made to the list first and then reported to the adapter. Loading and
 * deleting go through the view model, and its live-data results come back into
 * `onPackageListLoaded` and `onDeleteResult`. A delete stores its row in `pendingDeletePosition`
 * before calling the view model, so the result handler knows which row to remove.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.base.bean.DeleteDataPackageResultBean
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDataMyDataDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.CollectionDataPackageActivity
import com.valrelia.xtjonline.ui.activity.NormalDataPackageActivity
import com.valrelia.xtjonline.ui.adapter.RvMyDataPackageAdapter
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.MyDataDialogViewModel

class MyDataDialogFragment : BaseDialogFragment<MyDataDialogViewModel, LayoutDataMyDataDialogFragmentBinding>(), View.OnClickListener {

    private var adapter: RvMyDataPackageAdapter? = null

    /**
     * Shared with the adapter by reference, so it must be changed in place and never reassigned.
     */
    private val packages = ArrayList<CollectPackageListBeanData>()

    companion object {
        // Builds the dialog with empty arguments, the bottom-up dialog style and back/outside
        // cancel enabled.
        fun newInstance(): MyDataDialogFragment {
            val args = Bundle()
            val fragment = MyDataDialogFragment()
            fragment.setArguments(args)
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.setCancelable(true)
            return fragment
        }
    }

    private fun onPackageListLoaded(bean: CollectPackageListBean) {

        // A null or empty response leaves the current rows untouched rather than clearing them.
        val data = bean.data

        if (!data.isNullOrEmpty()) {
            packages.clear()

            packages.addAll(data)

            adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Holds the row whose delete is in flight; -1 means none has been confirmed yet.
     */
    private var pendingDeletePosition = -1

    private fun onDeleteResult(bean: DeleteDataPackageResultBean) {
        if (bean.code == 0) {
            val position = pendingDeletePosition
            // The bounds check guards against the list having been reloaded or shortened while the
            // request was running.
            if (position != -1 && position < packages.size) {
                packages.removeAt(position)
                adapter?.notifyItemRemoved(position)
                // Rebinds the rows that moved up. For example, with 5 packages and position 2
                // deleted, 4 remain, so rows 2 and 3 are refreshed and their click callbacks get
                // their new positions.
                adapter?.notifyItemRangeChanged(position, packages.size - position)
            }
        } else {
            ToastUtils.showShort(bean.message)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.fetchCollectPackageList()

        binding.rvPackages.layoutManager = LinearLayoutManager(binding.rvPackages.context)

        adapter = RvMyDataPackageAdapter(packages)

        binding.rvPackages.adapter = adapter

        adapter?.setOnClickRvMyDataListener(object :
                    RvMyDataPackageAdapter.OnClickRvMyDataListener{
            override fun onRootClick(position: Int) {
                // Type 2 opens the collection screen with only the id; every other type opens the
                // normal screen with both name and id.
                if (DataUtil.getPackageType(packages[position]) == 2) {

                    val intent = Intent(context,CollectionDataPackageActivity::class.java)

                    intent.putExtra("packageId",packages[position].id)

                    startActivity(intent)
                }else {
                    val intent = Intent(context,NormalDataPackageActivity::class.java)

                    intent.putExtra("packageName",packages[position].favorite_name)

                    intent.putExtra("packageId",packages[position].id)

                    startActivity(intent)
                }

                // Closes the list after navigating, whichever screen was opened.
                dismiss()
            }

            override fun onEdit(position: Int) {
                val dialog = DataEditPackageDialogFragment.newInstance(
                                packages[position].id,
                                packages[position].favorite_name)

                dialog.setOnChangePackageSuccessListener(object : DataEditPackageDialogFragment.OnPackageRenamedListener{
                    override fun onPackageRenamed(
                        packageId: Int,
                        name: String
                    ) {
                        // Looks the item up by id instead of by the clicked position, so the
                        // rename lands on the right row even if the list changed meanwhile; zero
                        // or several matches do nothing.
                        val item = packages.singleOrNull { it.id == packageId }

                        item?.let {
                            it.favorite_name = name

                            adapter?.notifyItemChanged(packages.indexOf(it))
                        }
                    }
                })

                dialog.show(childFragmentManager,"")
            }

            override fun onDelete(position: Int) {
                val dialog = NormalMessageDialogFragment.create("确定删除“${packages[position].favorite_name}”收藏夹?")

                dialog.show(childFragmentManager,"")

                // The listener is set right after `show`; this works because the user can only tap
                // confirm later.
                dialog.onClickSureListener = object  : NormalMessageDialogFragment.OnSureClickListener{
                    override fun onSureClick() {

                        // `position` is the row captured when delete was tapped, and the same
                        // index is read again when the result arrives.
                        pendingDeletePosition = position

                        viewModel.deleteDataCollectPackage(packages[position].id)

                    }
                }
            }

            override fun onAction(position: Int) {

            }
        })

        adapter?.setOnItemClickListener(object : IntResultCallback{
            override fun onIntResult(position: Int) {

            }
        })

        binding.tvNewPackage.setOnClickListener(this)

        binding.ivNewPackage.setOnClickListener(this)

        binding.layoutFinish.setOnClickListener(this)

    }

    override fun initListener() {

    }

    override fun initObserver() {
        super.initObserver()

        // Both observers use the fragment itself as lifecycle owner, so results are delivered only
        // while it is active.
        viewModel.collectPackageList.observe(this){
            onPackageListLoaded(it)
        }

        viewModel.deleteDataPackageResult.observe(this){
            onDeleteResult(it)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_new_package,
            R.id.tv_new_package ->{
                val newPackageDialogFragment =
                                DataNewPackageDialogFragment.newInstance()

                newPackageDialogFragment.setOnCreateCollectPackageSuccessListener(object :
                            DataNewPackageDialogFragment.OnPackageCreatedListener{
                    // A new package is not added locally; the whole list is fetched again and
                    // replaced through `onPackageListLoaded`.
                    override fun onPackageCreated() {
                        viewModel.fetchCollectPackageList()
                    }
                })

                newPackageDialogFragment.show(childFragmentManager,"")
            }

            R.id.layout_finish ->{
                dismiss()
            }

            else ->{}
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full width and content height, pins it to the bottom and dims what is
        // behind it to 0.6.
        var slideToTransition = if (dialog?.window != null) dialog?.window!!.attributes else null

        if (null != slideToTransition) {
            slideToTransition.width = ViewGroup.LayoutParams.MATCH_PARENT
            slideToTransition.height = ViewGroup.LayoutParams.WRAP_CONTENT
            slideToTransition.gravity = Gravity.BOTTOM
            slideToTransition.dimAmount = 0.6f
            slideToTransition.flags = slideToTransition.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        if (null != dialog?.window) {
            dialog?.window!!.attributes = slideToTransition
        }
    }
    override fun layoutId(): Int {
        return R.layout.layout_data_my_data_dialog_fragment
    }

    override fun initData() {

    }

    private var dismissListener : OnDismissListener ?=null

    interface OnDismissListener{
        fun onDismiss()
    }

    fun setOnDialogDismissListener(dismissListener: OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    fun getOnDialogDismissListener(): OnDismissListener? = dismissListener

    /**
     * The external listener runs before the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {

        dismissListener?.onDismiss()

        super.onDismiss(dialog)
    }


}

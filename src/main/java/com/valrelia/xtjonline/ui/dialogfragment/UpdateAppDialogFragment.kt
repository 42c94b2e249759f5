/*
 * Shows the app-update dialog: the new version number, a list of change notes, and one of two
 * control groups chosen by requiredUpdate. newInstance packs the three values into the arguments
 * bundle, makes the dialog non-cancelable and applies DownTopDialogTheme; initView reads them
 * back, fills the adapter and picks the visible controls. Confirm calls the DownloadApkListener,
 * if one is set, and then dismisses. The listener is kept only in a field, so it is not part of
 * the arguments and is lost if the fragment is recreated from its saved state.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutUpdateAppDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.UpdateAppAdapter
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

@SuppressLint("SetTextI18n")
class UpdateAppDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutUpdateAppDialogFragmentBinding>() {

    /**
     * Defaults keep initView working when an argument is missing; with no versionCode the label
     * reads "v0.0.0".
     */
    private var versionCode = "0.0.0"
    private var requiredUpdate = false
    private var titleList: ArrayList<String> = arrayListOf()
    /**
     * Built lazily on an empty list; initView fills it through setNewInstance before attaching it
     * to the RecyclerView.
     */
    private val adapter: UpdateAppAdapter by lazy { createAdapter() }


    /**
     * Bound through setClick; onConfirm fires the download callback before dismissing, while
     * onClose only dismisses.
     */
    inner class UpdateAppClickHandler {
        fun onClose() {
            dismiss()
        }
        fun onConfirm() {
            downloadListener?.onDownload()
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(UpdateAppClickHandler())
        // The keys must match the ones written in newInstance.
        arguments?.let {
            requiredUpdate = it.getBoolean("required_update")
            titleList = it.getStringArrayList("titleList") as ArrayList<String>
            versionCode = it.getString("versionCode", "0.0.0")
        }

        adapter.setNewInstance(titleList)
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            adapter
        )
        // For example, a versionCode of "2.1.0" is shown as "v2.1.0".
        binding.xinBanBenNumTv.text = "v$versionCode"
        // When requiredUpdate is true, feiQiangZhiContainer is hidden and qiangZhiBtn shown, and
        // the reverse otherwise, so exactly one of the two is visible.
        if (requiredUpdate) {
            binding.feiQiangZhiContainer.setGone()
            binding.qiangZhiBtn.setVisible()
        } else {
            binding.qiangZhiBtn.setGone()
            binding.feiQiangZhiContainer.setVisible()
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun layoutId() = R.layout.layout_update_app_dialog_fragment

    /**
     * Window attributes are applied in onStart, once the dialog window exists: full width, wrapped
     * height, centred, with the area behind dimmed by 0.6.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes: WindowManager.LayoutParams = it.attributes
                ?: return@let
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            attributes.dimAmount = 0.6f
            // OR-ing keeps any flags already set and adds FLAG_DIM_BEHIND, without which dimAmount
            // has no effect.
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = attributes
        }
    }

    private var downloadListener: DownloadApkListener? = null

    fun getOnClickDownloadApkListener(): DownloadApkListener? {
        return downloadListener
    }

    fun setOnClickDownloadApkListener(listener: DownloadApkListener?) {
        downloadListener = listener
    }

    interface DownloadApkListener {
        fun onDownload()
    }

    companion object UpdateAppFactory {

        fun newInstance(requiredUpdate: Boolean, titleList: ArrayList<String>, versionCode: String): UpdateAppDialogFragment {
            val newFragment = UpdateAppDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("required_update", requiredUpdate)
            bundle.putStringArrayList("titleList", titleList)
            bundle.putString("versionCode", versionCode)
            newFragment.arguments = bundle
            newFragment.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.DownTopDialogTheme
            )
            // Back presses and outside taps do not close the dialog; only the bound handlers
            // dismiss it.
            newFragment.isCancelable = false
            return newFragment
        }

        /**
         * Private to the companion object, but still reachable from the instance's lazy
         * initializer.
         */
        private fun createAdapter(): UpdateAppAdapter {
            return UpdateAppAdapter(arrayListOf())
        }
    }


}

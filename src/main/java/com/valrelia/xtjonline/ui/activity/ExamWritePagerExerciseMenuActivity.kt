/*
 * Shows the exercise catalogue of one handout as a list and sends a tap on an entry to the
 * exercise screen, the report screen, or a request for a new log id. initView reads the handout
 * name and download id from the intent, binds the adapter to the shared handoutsCatalogues list
 * and asks the view model for the menu; onRestart asks again each time the activity comes back.
 * Three LiveData observers react to the results: the menu result refills the list in place, a log
 * id result opens ExamingWriteActivity, and any loading event hides the loading dialog. The click
 * handler reads the last menu value held by the view model, so a new log id can only be requested
 * once a menu has loaded.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.ext.dismissLoading
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.data.model.bean.ExamWritePaperExerciseStartDoGetLogIdBean
import com.valrelia.xtjonline.data.model.bean.WriteExamPaperExercisesMenuBean
import com.valrelia.xtjonline.data.model.bean.WriteExamPaperExercisesMenuHandoutsCatalogue
import com.valrelia.xtjonline.databinding.ActivityExamWritePagerExerciseMenuBinding
import com.valrelia.xtjonline.ui.adapter.RvWriteExamPagerExerciseMenuAdapter
import com.valrelia.xtjonline.viewmodel.ExamWritePaperExerciseMenuViewModel

class ExamWritePagerExerciseMenuActivity : BaseVmActivity<ExamWritePaperExerciseMenuViewModel, ActivityExamWritePagerExerciseMenuBinding>() {
    var handoutsName: String = ""
    var downloadLogNumId: Int = -1
    var adapter: RvWriteExamPagerExerciseMenuAdapter? = null
    /**
     * The adapter keeps this same list instance, so it is cleared and refilled rather than
     * reassigned; assigning a new list would leave the adapter showing the old rows.
     */
    val handoutsCatalogues: ArrayList<WriteExamPaperExercisesMenuHandoutsCatalogue> = arrayListOf()
    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWritePagerExerciseMenuBinding {
        return ActivityExamWritePagerExerciseMenuBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.loadingEvent.observe(this, Observer(::onLoadingChanged))
        mViewModel.writeExamPaperExercisesMenuBeanLiveData.observe(this, Observer(::onMenuBeanLoaded))
        mViewModel.examWritePaperExerciseStartDoGetLogIdBeanLiveData.observe(this, Observer(::onLogIdLoaded))
    }

    private fun onMenuBeanLoaded(bean: WriteExamPaperExercisesMenuBean) {
        // Rows are replaced only when code is 0 and the catalogue is non-null and non-empty;
        // otherwise the rows already shown stay as they were.
        if (bean.code == 0) {
            bean.data.handouts_catalogue?.let { hc->
                if (hc.isNotEmpty()) {
                    this@ExamWritePagerExerciseMenuActivity.handoutsCatalogues.clear()
                    this@ExamWritePagerExerciseMenuActivity.handoutsCatalogues.addAll(hc)
                    this@ExamWritePagerExerciseMenuActivity.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun onLogIdLoaded(bean: ExamWritePaperExerciseStartDoGetLogIdBean) {
        if (bean.code == 0) {
            bean.data.log_id?.let { logId->
                if (logId.isNotEmpty()) {
                    val intentExamingWriteActivity = Intent(this@ExamWritePagerExerciseMenuActivity, ExamingWriteActivity::class.java)
                    // This passes the same non-empty value that was just checked as logId.
                    intentExamingWriteActivity.putExtra("logId", bean.data.log_id)
                    startActivity(intentExamingWriteActivity)
                }
            }
        }
    }

    private fun onLoadingChanged(b: Boolean) {
        // The flag is ignored, so every loading event closes the dialog, whether the request
        // succeeded or failed.
        dismissLoading()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val b = subBinding
        // getStringExtra returns null when the extra is missing, and both null and "" give an
        // empty title.
        intent.getStringExtra("handouts_name").let { name ->
            handoutsName = if (name.isNullOrEmpty()) {
                ""
            } else {
                name
            }
        }
        // When the extra is missing, -1 is still sent to the menu request at the end of initView.
        downloadLogNumId = intent.getIntExtra(
            "download_log_num_id",
            -1
        )
        b.include.title.text = handoutsName
        b.include.backBtn.setOnClickListener {
            finish()
        }
        b.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = RvWriteExamPagerExerciseMenuAdapter(handoutsCatalogues)
        b.recyclerview.adapter = adapter
        adapter?.onClickMenuItemButtonListener = object : RvWriteExamPagerExerciseMenuAdapter.OnClickMenuItemButtonListener {
            override fun onButtonClick(logId: String, catalogueId: String, type: Int) {
                // No log yet: request a new log id before opening the exercise
                if (logId.isEmpty()) {
                    // If no menu has loaded yet, the value is null and the tap does nothing, with
                    // no loading dialog shown.
                    mViewModel.writeExamPaperExercisesMenuBeanLiveData.value?.data?.let { data->
                        showLoading("加载中...")
                        mViewModel.getExamWritePaperExerciseStartDoGetLogIdBean(data.handouts_id, catalogueId, data.download_log_id)
                    }
                    return
                }
                // When a log id exists, type 5 opens the report for it and any other type reopens
                // the exercise with it.
                if (type == 5) {
                    val intentWriteExamReportActivity = Intent(this@ExamWritePagerExerciseMenuActivity, WriteExamReportActivity::class.java)
                    intentWriteExamReportActivity.putExtra("logId", logId)
                    startActivity(intentWriteExamReportActivity)
                    return
                }
                val intentExamingWriteActivity = Intent(this@ExamWritePagerExerciseMenuActivity, ExamingWriteActivity::class.java)
                intentExamingWriteActivity.putExtra("logId", logId)
                startActivity(intentExamingWriteActivity)
            }
        }
        showLoading("加载中...")
        mViewModel.getWriteExamPaperExercisesMenu(downloadLogNumId)
    }

    override fun onRestart() {
        // Fetches the menu again whenever the activity returns after being stopped, so the list
        // shows the current server data.
        showLoading("加载中...")
        mViewModel.getWriteExamPaperExercisesMenu(downloadLogNumId)
        super.onRestart()
    }
}

/*
 * Shows a PDF whose path arrives in the launching intent and lets the user share that same file.
 * initView reads the "path" extra into filePath and either renders it through the pdfView builder
 * or shows a toast when it is empty. The share button reads filePath again later to build a
 * content URI through FileProvider, so sharing relies on initView having stored the path first.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityPreviewPdfBinding
import com.valrelia.xtjonline.viewmodel.PreviewFileViewModel

import java.io.File

/**
 * Pdf预览
 */
class PreviewPDFActivity :
    BaseVmActivity<PreviewFileViewModel, ActivityPreviewPdfBinding>() {

    /**
     * Holds the path from the "path" extra, and stays empty when that extra is absent.
     */
    private var filePath = ""

    /**
     * 预览pdf
     * @param path String
     */
    private fun showPdf(path: String) {
        val file = File(path)
        // Renders with vertical swiping and double-tap zoom, opening on page 0, with no password,
        // no scroll handle and no gap between pages.
        subBinding.pdfView.fromFile(file)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .password(null)
            .scrollHandle(null)
            .spacing(0)
            .load()
    }

    override fun initListener() {
        super.initListener()
        subBinding.includeTitle.backIv.setOnClickListener {
            finish()
        }
        subBinding.includeTitle.rightIv.setOnClickListener {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // The authority is the package name plus ".fileProvider", so it must match the
                // provider declared for the app, or getUriForFile throws.
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        this@PreviewPDFActivity,
                        "${packageName}.fileProvider",
                        File(filePath)
                    )
                )
                type = "application/pdf"
            }
            startActivity(Intent.createChooser(shareIntent, "分享"))
        }
    }

    /**
     * 初始化
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {

        subBinding.includeTitle.rightIv.setVisible()
        subBinding.includeTitle.rightIv.setImageResource(R.drawable.icon_share_info)

        filePath = intent.getStringExtra("path") ?: ""
        val fileName = intent.getStringExtra("title") ?: ""
        subBinding.includeTitle.titleTv.text = "课程资料"
        // An empty path skips rendering entirely and only shows the invalid-path toast.
        if (filePath.isNotEmpty()) {
            showPdf(filePath)
        } else {
            ToastUtils.showShort("文件路径无效")
        }

    }

    /**
     * 获取viewBinding
     * @param inflater LayoutInflater
     * @return ActivityPreviewPdfBinding
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityPreviewPdfBinding {
        return ActivityPreviewPdfBinding.inflate(inflater)
    }

}

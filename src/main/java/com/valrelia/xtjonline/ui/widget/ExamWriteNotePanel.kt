/*
 * Runs the note tab of the question screen. It switches between the AI answer tab and the note
 * tab, and shows a note either in an edit layout or in a read-only display layout, each backed by
 * its own image and audio adapters. Voice notes are recorded through the host's speech client
 * while raw PCM samples go to a cache file. When recording stops, that file is converted to WAV
 * and uploaded through the view model, and the upload result adds a clip carrying the recognized
 * text and its duration. One ExoPlayer plays a clip from either audio list, and a main-thread
 * ticker drives the progress bars. bind() must run first, because it sets the lateinit views, and
 * release() frees the recorder stream and the player.
 */
package com.valrelia.xtjonline.ui.widget

import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.NoteVoiceBean
import com.library.common.base.bean.UserNoteInfo
import com.tencent.aai.audio.data.AudioRecordDataSource
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamWriteSaveNoteUploadBean
import com.valrelia.xtjonline.databinding.LayoutExamWriteAiAndNoteBinding
import com.valrelia.xtjonline.ui.activity.BaseVmActivity
import com.valrelia.xtjonline.ui.adapter.RvExamNoteAudioAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamNoteImageAdapter
import com.valrelia.xtjonline.utils.PcmToWavConverter
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel
import com.valrelia.xtjonline.widget.RecordWaveView
import java.io.File
import java.io.FileOutputStream

/**
 * 做题页：我的笔记 Tab 逻辑封装（编辑 / 显示分离）
 */
class ExamWriteNotePanel(
    private val binding: LayoutExamWriteAiAndNoteBinding,
    private val host: BaseVmActivity<*, *>,
    private val viewModel: ExamingQuestionViewModel,
    private val owner: LifecycleOwner,
    private val questionIdProvider: () -> String,
    private val onPickImage: () -> Unit,
    private val onRequestRecordPermission: () -> Unit
) {
    // 编辑模式适配器
    private val imageAdapter = RvExamNoteImageAdapter()
    /**
     * The edit adapters' imagePaths and voiceBeans lists are what saveNote uploads and what
     * refreshDisplayAfterSave copies, and successful image and voice uploads are appended to them.
     */
    private val audioAdapter = RvExamNoteAudioAdapter()

    // 显示模式适配器
    private val displayImageAdapter = RvExamNoteImageAdapter()
    /**
     * The display adapters receive lists only in bindAllData and refreshDisplayAfterSave, so edits
     * made afterwards do not appear here until a save succeeds.
     */
    private val displayAudioAdapter = RvExamNoteAudioAdapter()

    /**
     * Starts true; switchTab reads it to decide whether the edit button shows.
     */
    private var isEditMode = true
    /**
     * Holds the tab chosen by the last switchTab call, so setEditMode can show the edit button
     * only while the note tab is selected.
     */
    private var isNoteSelected = false

    // 语音相关
    private lateinit var voiceReadyLayout: LinearLayout
    private lateinit var voiceIngLayout: LinearLayout
    private lateinit var realTimeTextLayout: LinearLayout
    private lateinit var realTimeTextView: TextView
    private lateinit var btnStartRecord: ImageView
    private lateinit var btnVoiceClose: ImageView
    private lateinit var btnFinishRecord: LinearLayout
    private lateinit var btnCancelRecord: LinearLayout
    private lateinit var voiceAnimView: RecordWaveView

    /**
     * Set true only after startRecording passes its client check; switchTab and release read it to
     * choose between cancelling recognition and just hiding the panel.
     */
    private var isRecording = false
    /**
     * Keeps observers from being added twice if bind() runs more than once.
     */
    private var hasLiveDataObserved = false
    /**
     * Null when not recording or when the file could not be opened; onNextAudioData then drops
     * samples.
     */
    private var pcmOutputStream: FileOutputStream? = null
    private var pcmFilePath: String? = null
    /**
     * The end time is set in onSuccess, and the upload observer turns the gap into seconds, e.g.
     * start 10_000 and end 13_500 give 3.5f.
     */
    private var recordStartTime = 0L
    private var recordEndTime = 0L
    /**
     * Final recognized text of the latest recording. While it is empty, onStopRecord skips the
     * upload, and the audio upload observer resets it to empty after use.
     */
    private var accumulatedRealTimeText = ""

    // 播放相关
    private var audioPlayer: ExoPlayer? = null
    /**
     * These three fields identify the row that owns the single player, with position -1 meaning
     * none; releasePlayer clears all of them together.
     */
    private var currentPlayingAdapter: RvExamNoteAudioAdapter? = null
    private var currentPlayingPosition = -1

    private var currentPlayingHolder: RvExamNoteAudioAdapter.ViewHolder? = null
    /**
     * Bound to the main looper so the ticker can touch views directly.
     */
    private val progressHandler = Handler(Looper.getMainLooper())

    /** 进度条定时更新 */
    private val progressTicker = object : Runnable {
        // Reposts itself every 250 ms while a player exists; it stops only when removeCallbacks
        // runs or audioPlayer is null.
        override fun run() {
            audioPlayer?.let { player ->
                try {
                    if (player.isPlaying) {
                        val duration = player.duration
                        if (duration > 0) {
                            // Multiplying before dividing keeps precision in Long, e.g. 4_500 ms
                            // of 18_000 gives 25. The duration > 0 check skips unknown or
                            // unprepared durations and avoids dividing by zero.
                            val percent = (player.currentPosition * 100 / duration)
                                .toInt().coerceIn(0, 100)
                            currentPlayingHolder?.let { holder ->
                                if (!holder.seekBar.isPressed) {
                                    holder.seekBar.progress = percent
                                }
                            }
                            // Also passes the percent to the adapter for the playing row.
                            currentPlayingAdapter?.updateProgress(currentPlayingPosition, percent)
                        }
                    }
                } catch (_: Exception) {}
                // The repost sits inside the let, so the loop ends once audioPlayer becomes null.
                progressHandler.postDelayed(this, 250L)
            }
        }
    }

    /**
     * 绑定所有视图控件和事件
     */
    fun bind() {
        // 语音控件
        val voiceUiView = getVoiceUiView()
        // All the lateinit voice views are set here; calling recording or panel methods before
        // bind() throws UninitializedPropertyAccessException.
        voiceReadyLayout = voiceUiView.findViewById(R.id.ll_note_voice_ready)
        voiceIngLayout = voiceUiView.findViewById(R.id.ll_note_voice_ing)
        realTimeTextLayout = voiceUiView.findViewById(R.id.ll_note_real_time_text)
        realTimeTextView = voiceUiView.findViewById(R.id.tv_note_real_time_text)
        btnStartRecord = voiceUiView.findViewById(R.id.iv_note_start_record)
        btnVoiceClose = voiceUiView.findViewById(R.id.iv_note_voice_close)
        btnFinishRecord = voiceUiView.findViewById(R.id.ll_note_finish_record)
        btnCancelRecord = voiceUiView.findViewById(R.id.ll_note_cancel_record)
        voiceAnimView = voiceUiView.findViewById(R.id.note_voice_anim)

        // 编辑模式 RecyclerView
        binding.rvNoteImages.layoutManager =
            LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false)
        // Image lists scroll horizontally and audio lists vertically, in both the edit and display
        // layouts.
        binding.rvNoteImages.adapter = imageAdapter

        binding.rvNoteAudios.layoutManager = LinearLayoutManager(host)
        binding.rvNoteAudios.adapter = audioAdapter

        // 显示模式 RecyclerView
        binding.rvDisplayNoteImages.layoutManager =
            LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDisplayNoteImages.adapter = displayImageAdapter

        binding.rvDisplayNoteAudios.layoutManager = LinearLayoutManager(host)
        binding.rvDisplayNoteAudios.adapter = displayAudioAdapter

        // 初始设为空列表
        imageAdapter.setData(emptyList(), true)
        // The edit adapters get true as setData's second argument and the display adapters get
        // false, matching the flag bindAllData and refreshDisplayAfterSave pass later.
        audioAdapter.setData(emptyList(), true)
        displayImageAdapter.setData(emptyList(), false)
        displayAudioAdapter.setData(emptyList(), false)

        // 图片编辑模式：点击删除
        imageAdapter.setOnItemClickListener(object : RvExamNoteImageAdapter.ImageItemClickListener {
            override fun onItemClick(position: Int) {}
            override fun onDeleteClick(position: Int) {
                // The bounds check ignores a stale position, such as a second tap while the list
                // is changing.
                if (position >= 0 && position < imageAdapter.imagePaths.size) {
                    imageAdapter.imagePaths.removeAt(position)
                    imageAdapter.notifyDataSetChanged()
                }
            }
        })

        // 音频编辑模式：点击删除
        audioAdapter.setOnAudioClickListener(object : RvExamNoteAudioAdapter.AudioClickListener {
            override fun onDeleteClick(position: Int) {
                if (position >= 0 && position < audioAdapter.voiceBeans.size) {
                    // Playback is released before removal, because removing a row shifts positions
                    // and currentPlayingPosition would then point at another clip.
                    resetAudioPlayback()
                    audioAdapter.voiceBeans.removeAt(position)
                    audioAdapter.notifyDataSetChanged()
                }
            }

            override fun onPlayClick(position: Int, holder: RvExamNoteAudioAdapter.ViewHolder) {
                // Passing the adapter lets one player serve both lists, and toggleAudio compares
                // adapters by identity so edit and display rows never match each other.
                toggleAudio(audioAdapter, position, holder)
            }

            override fun onSeekTo(position: Int, percent: Int) {
                seekPlayTo(audioAdapter, position, percent)
            }
        })

        // 显示模式音频：只播放，无删除
        displayAudioAdapter.setOnAudioClickListener(object : RvExamNoteAudioAdapter.AudioClickListener {
            // Display rows cannot be deleted, so this is a no-op.
            override fun onDeleteClick(position: Int) {}
            override fun onPlayClick(position: Int, holder: RvExamNoteAudioAdapter.ViewHolder) {
                toggleAudio(displayAudioAdapter, position, holder)
            }

            override fun onSeekTo(position: Int, percent: Int) {
                seekPlayTo(displayAudioAdapter, position, percent)
            }
        })

        // 标题点击切换
        binding.tvAiAnswerTitle.setOnClickListener { switchTab(false) }
        // The AI title passes false and the note title passes true.
        binding.tvAddNoteTitle.setOnClickListener { switchTab(true) }

        // 添加图片
        binding.ivAddImage.setOnClickListener { onPickImage() }

        // 添加语音
        binding.ivAddAudio.setOnClickListener { showVoicePanel() }

        // 保存笔记
        binding.btnSaveNote.setOnClickListener { saveNote() }

        // 修改按钮
        binding.btnEditNote.setOnClickListener {
            // Only swaps layouts; the edit adapters already hold the data set by bindAllData or
            // added by uploads.
            setEditMode(true)
        }

        // 语音控件事件
        btnStartRecord.setOnClickListener { onRequestRecordPermission() }
        // The start button does not record by itself; recording begins only when startRecording or
        // onRecordPermissionGranted is called.
        btnVoiceClose.setOnClickListener { hideVoicePanel() }
        btnFinishRecord.setOnClickListener { finishRecording() }
        btnCancelRecord.setOnClickListener { cancelRecording() }

        // Observers are added last, and only once because of the guard inside.
        observeViewModelResults()
    }

    // ==================== Tab 切换 ====================

    fun switchTab(isNoteTab: Boolean) {
        // Stored so a later setEditMode can compute the edit button's visibility.
        isNoteSelected = isNoteTab
        binding.layoutAiAnswerContent.visibility = if (isNoteTab) View.GONE else View.VISIBLE
        binding.layoutNoteContent.visibility = if (isNoteTab) View.VISIBLE else View.GONE
        binding.viewAiAnswerBottomLine.visibility = if (isNoteTab) View.INVISIBLE else View.VISIBLE
        binding.viewAddNoteBottomLine.visibility = if (isNoteTab) View.VISIBLE else View.INVISIBLE
        binding.tvAiAnswerTitle.setTextColor(if (isNoteTab) GRAY_TEXT_COLOR else DARK_TEXT_COLOR)
        binding.tvAddNoteTitle.setTextColor(if (isNoteTab) DARK_TEXT_COLOR else GRAY_TEXT_COLOR)

        // Leaving the note tab cancels a recording in progress instead of finishing it, so no clip
        // is uploaded, and it also tears down playback.
        if (!isNoteTab) {
            if (isRecording) cancelRecording() else hideVoicePanel()
            resetAudioPlayback()
        }
        // 修改按钮只在笔记 Tab 且显示模式时显示
        binding.btnEditNote.visibility = if (isNoteTab && !isEditMode) View.VISIBLE else View.GONE
    }

    // ==================== 编辑/显示 模式 ====================

    /**
     * 设置编辑/显示模式切换
     * @param editMode true=编辑模式，false=显示模式
     */
    fun setEditMode(editMode: Boolean) {
        // Any mode change releases the player, because the rows it was updating may now be hidden.
        isEditMode = editMode
        resetAudioPlayback()

        binding.layoutNoteEditMode.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.layoutNoteDisplayMode.visibility = if (editMode) View.GONE else View.VISIBLE
        // 修改按钮：仅显示模式且笔记Tab选中时显示
        binding.btnEditNote.visibility = if (isNoteSelected && !editMode) View.VISIBLE else View.GONE
    }

    // ==================== 绑定已有笔记数据 ====================

    /**
     * 绑定已有笔记数据到列表
     * 根据笔记状态（内容/图片/语音是否均为空）决定显示模式或编辑模式。
     */
    fun bindUserNote(userNote: UserNoteInfo?) {
        // A null note gives three nulls, which sends bindAllData down the empty path.
        val content = userNote?.content
        val imageUrls = userNote?.image_urls
        val voices = userNote?.voices

        bindAllData(content, imageUrls, voices)
    }

    /**
     * 统一绑定所有数据到正确的模式（编辑 or 显示）
     */
    fun bindAllData(content: String?, imageUrls: List<String>?, voices: List<NoteVoiceBean>?) {
        // 一律显示"添加笔记"标题
        binding.tvAddNoteTitle.visibility = View.VISIBLE

        // TextUtils.isEmpty treats both null and "" as empty.
        val hasContent = !TextUtils.isEmpty(content)
        val hasImages = !imageUrls.isNullOrEmpty()
        val hasVoices = !voices.isNullOrEmpty()

        // With no content, images or voices, only the mode is set; no adapter or text field is
        // touched on this path.
        if (!hasContent && !hasImages && !hasVoices) {
            // 什么都没有：编辑模式
            setEditMode(true)
            return
        }

        // 有任何内容，绑定数据并设置为显示模式
        binding.etNoteContent.setText(content)
        // The same lists go to both adapter pairs; the boolean differs as in bind().
        imageAdapter.setData(imageUrls, true)
        audioAdapter.setData(voices, true)
        displayImageAdapter.setData(imageUrls, false)
        displayAudioAdapter.setData(voices, false)
        binding.tvDisplayNoteContent.text = content

        // Any one field is enough for display mode, e.g. empty text with a single voice clip still
        // opens the display layout.
        setEditMode(false)
    }

    // ==================== 图片上传 ====================

    fun uploadNoteImage(uri: Uri?) {
        // A null uri is ignored; a successful upload arrives later through
        // uploadNoteImageResultLiveData.
        if (uri == null) return
        viewModel.uploadNoteImage(uri)
    }

    private fun observeViewModelResults() {
        // Registering twice would make every result add its image or clip twice.
        if (hasLiveDataObserved) return
        hasLiveDataObserved = true

        // A successful upload adds the URL to the edit list only; the display list catches up
        // after a save.
        viewModel.uploadNoteImageResultLiveData.observe(owner) { result ->
            result?.data?.url?.let { url ->
                imageAdapter.imagePaths.add(url)
                imageAdapter.notifyDataSetChanged()
            }
        }

        // The clip is built from the panel's fields when the result arrives, so it uses the text
        // and times of the most recent recording.
        viewModel.uploadNoteAudioResultLiveData.observe(owner) { result ->
            result?.data?.url?.let { url ->
                val voiceBean = NoteVoiceBean(
                    url,
                    accumulatedRealTimeText,
                    (recordEndTime - recordStartTime) / 1000f
                )
                audioAdapter.voiceBeans.add(voiceBean)
                audioAdapter.notifyDataSetChanged()
                // Cleared so the next recording does not reuse this text.
                accumulatedRealTimeText = ""
            }
        }

        // A non-null result with code 0 counts as success; anything else shows the server message,
        // or a fallback if there is none.
        viewModel.saveNoteResultLiveData.observe(owner) { result ->
            if (result != null && result.code == 0) {
                ToastUtils.showShort("保存成功")
                refreshDisplayAfterSave()
            } else {
                ToastUtils.showShort(result?.message ?: "保存失败")
            }
        }
    }

    private fun refreshDisplayAfterSave() {
        // The display is refreshed from the edit field and from toList snapshots of the edit
        // lists, so later edits do not leak into the display.
        val content = binding.etNoteContent.text?.toString() ?: ""
        binding.tvDisplayNoteContent.text = content

        val imageUrls = imageAdapter.imagePaths.toList()
        val voices = audioAdapter.voiceBeans.toList()

        displayImageAdapter.setData(imageUrls, false)
        displayAudioAdapter.setData(voices, false)

        setEditMode(false)
    }

    // ==================== 保存笔记 ====================

    fun saveNote() {
        // A blank question id stops the save with a toast, and no request is sent.
        val questionId = questionIdProvider()
        if (TextUtils.isEmpty(questionId)) {
            ToastUtils.showShort("题目信息缺失，无法保存")
            return
        }
        val content = binding.etNoteContent.text?.toString() ?: ""
        // The lists are sent as toList snapshots of the edit adapters' current contents.
        val uploadBean = ExamWriteSaveNoteUploadBean(
            question_id = questionId,
            content = content,
            image_urls = imageAdapter.imagePaths.toList(),
            voices = audioAdapter.voiceBeans.toList()
        )
        viewModel.saveExamWriteNote(uploadBean)
    }

    // ==================== 语音录制 ====================

    private fun getVoiceUiView(): View = binding.layoutNoteVoiceUi

    /**
     * Opens the panel in its ready state, clearing the text left by a previous recording.
     */
    private fun showVoicePanel() {
        getVoiceUiView().visibility = View.VISIBLE
        voiceReadyLayout.visibility = View.VISIBLE
        voiceIngLayout.visibility = View.GONE
        realTimeTextView.text = ""
        realTimeTextLayout.visibility = View.INVISIBLE
        isRecording = false
    }

    /**
     * Both sub-layouts and the text are reset, so the next showVoicePanel starts clean.
     */
    private fun hideVoicePanel() {
        getVoiceUiView().visibility = View.GONE
        voiceReadyLayout.visibility = View.GONE
        voiceIngLayout.visibility = View.GONE
        realTimeTextView.text = ""
        realTimeTextLayout.visibility = View.INVISIBLE
        isRecording = false
    }

    /**
     * Just delegates; all of the recording setup is in startRecording.
     */
    fun onRecordPermissionGranted() {
        startRecording()
    }

    fun startRecording() {
        // Without a client the panel stays in its ready state and only a toast shows.
        if (host.aaiClient == null) {
            ToastUtils.showShort("语音功能初始化中，请稍后再试")
            return
        }

        voiceReadyLayout.visibility = View.GONE
        voiceIngLayout.visibility = View.VISIBLE
        isRecording = true

        voiceAnimView.startOrResume()

        // Each recording gets its own timestamped PCM file in the external cache's audio folder.
        val audioDir = File(host.externalCacheDir, "audio")
        if (!audioDir.exists()) audioDir.mkdirs()
        pcmFilePath = File(audioDir, "note_${System.currentTimeMillis()}.pcm").absolutePath

        // If the file cannot be opened, recognition still runs, but the stream stays null and no
        // audio is kept.
        try {
            pcmOutputStream = FileOutputStream(pcmFilePath)
        } catch (e: Exception) {
            Log.e("ExamWriteNotePanel", "创建音频文件失败", e)
        }

        val audioDataSource = AudioRecordDataSource(true)
        // Uses the 16k_zh engine model with the three filter options set to 0, number conversion
        // set to 1 and VAD on.
        val asrRequest = AudioRecognizeRequest.Builder()
            .pcmAudioDataSource(audioDataSource)
            .setEngineModelType("16k_zh")
            .setFilterDirty(0)
            .setFilterModal(0)
            .setFilterPunc(0)
            .setConvert_num_mode(1)
            .setNeedvad(1)
            .build()

        // The callbacks arrive off the main thread, so every view update is posted through
        // runOnUiThread.
        val resultListener = object : AudioRecognizeResultListener {
            override fun onSliceSuccess(req: AudioRecognizeRequest?, result: AudioRecognizeResult?, seq: Int) {
                host.runOnUiThread {
                    realTimeTextLayout.visibility = View.VISIBLE
                    realTimeTextView.text = result?.text
                }
            }

            override fun onSegmentSuccess(req: AudioRecognizeRequest?, result: AudioRecognizeResult?, seq: Int) {
                host.runOnUiThread {
                    realTimeTextLayout.visibility = View.VISIBLE
                    realTimeTextView.text = result?.text
                }
            }

            // Only this callback stores the text and end time that the upload observer later
            // reads.
            override fun onSuccess(req: AudioRecognizeRequest?, text: String?) {
                host.runOnUiThread {
                    recordEndTime = System.currentTimeMillis()
                    accumulatedRealTimeText = text ?: ""
                    realTimeTextView.text = accumulatedRealTimeText
                    realTimeTextLayout.visibility = View.VISIBLE
                }
            }

            // Failures are only logged; the text is left as it was, so an empty result means the
            // clip is not uploaded.
            override fun onFailure(req: AudioRecognizeRequest?, clientEx: ClientException?, serverEx: ServerException?, text: String?) {
                Log.e("ExamWriteNotePanel", "识别失败:$text")
            }
        }

        val stateListener = object : AudioRecognizeStateListener {
            override fun onStartRecord(request: AudioRecognizeRequest?) {}

            override fun onSilentDetectTimeOut() {}

            override fun onVoiceDb(db: Float) {}

            // Each 16-bit sample is written as two little-endian bytes, e.g. -2 (0xFFFE) becomes
            // 0xFE then 0xFF, so the array is length * 2 bytes.
            override fun onNextAudioData(data: ShortArray?, length: Int) {
                val fos = pcmOutputStream ?: return
                val audioData = data ?: return
                try {
                    val byteArray = ByteArray(length * 2)
                    for (i in 0 until length) {
                        val v = audioData[i].toInt()
                        byteArray[i * 2] = (v and 0xFF).toByte()
                        byteArray[i * 2 + 1] = (v and 0xFF00 shr 8).toByte()
                    }
                    fos.write(byteArray)
                } catch (e: Exception) {
                    Log.e("ExamWriteNotePanel", "写入音频数据失败", e)
                }
            }

            // The stream is closed before conversion so the PCM file is complete; the WAV gets its
            // own timestamped name, and the conversion runs on this callback's thread.
            override fun onStopRecord(request: AudioRecognizeRequest?) {
                closeOutputStream()
                val audioDir2 = File(host.externalCacheDir, "audio")
                if (!audioDir2.exists()) audioDir2.mkdirs()
                val wavPath = File(audioDir2, "note_${System.currentTimeMillis()}.wav").absolutePath
                PcmToWavConverter.convertPcmToWav(pcmFilePath, wavPath)
                host.runOnUiThread {
                    if (!TextUtils.isEmpty(accumulatedRealTimeText)) {
                        // A clip is uploaded only when recognized text exists, so a recording with
                        // no recognized speech is not kept.
                        viewModel.uploadNoteAudio(File(wavPath))
                    }
                }
            }

            // Converts the raw volume to a level for the wave view on the UI thread.
            override fun onVoiceVolume(request: AudioRecognizeRequest?, volume: Int) {
                val level = RecordWaveView.toVolumeLevel(volume)
                host.runOnUiThread { voiceAnimView.pushVolume(level) }
            }
        }

        // Silence detection is turned off, the audio-flow silence timeout is 5000 ms and volume
        // callbacks are at least 80 ms apart.
        val requestConfig = AudioRecognizeConfiguration.Builder()
            .setSilentDetectTimeOut(false)
            .audioFlowSilenceTimeOut(5000)
            .minVolumeCallbackTime(80)
            .build()

        // Recognition starts on a new thread, off the main thread.
        Thread {
            host.aaiClient?.startAudioRecognize(asrRequest, resultListener, stateListener, requestConfig)
        }.start()

        // The start time is taken just after the thread is launched.
        recordStartTime = System.currentTimeMillis()
    }

    /**
     * Stop ends recognition, which leads to onSuccess and onStopRecord. The panel is hidden at
     * once, without waiting for those callbacks.
     */
    fun finishRecording() {
        Thread { host.aaiClient?.stopAudioRecognize() }.start()
        voiceAnimView.stopRecording()
        isRecording = false
        hideVoicePanel()
    }

    /**
     * Same as finishRecording but with cancelAudioRecognize.
     */
    fun cancelRecording() {
        Thread { host.aaiClient?.cancelAudioRecognize() }.start()
        voiceAnimView.stopRecording()
        isRecording = false
        hideVoicePanel()
    }

    /**
     * The field is set to null even if flush or close throws, so later samples are dropped.
     */
    private fun closeOutputStream() {
        pcmOutputStream?.let {
            try {
                it.flush()
                it.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        pcmOutputStream = null
    }

    // ==================== 音频播放 ====================

    private fun toggleAudio(adapter: RvExamNoteAudioAdapter, position: Int, holder: RvExamNoteAudioAdapter.ViewHolder) {
        // An invalid position or an empty URL is ignored.
        val voices = adapter.voiceBeans
        if (position < 0 || position >= voices.size) return
        val voiceUrl = voices[position].voice_url
        if (voiceUrl.isNullOrEmpty()) return

        // Tapping the playing row again toggles pause and resume; after the clip ends, it seeks to
        // 0 so the clip replays.
        if (adapter === currentPlayingAdapter && position == currentPlayingPosition && audioPlayer != null) {
            val player = audioPlayer ?: return
            if (player.isPlaying) {
                player.pause()
                adapter.setPlaying(position, false)
            } else {
                if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
                player.play()
                adapter.setPlaying(position, true)
            }
            return
        }

        // A different row tears down the old player and resets its row before a new one is built.
        stopAudioPlayback()
        releasePlayer()

        currentPlayingAdapter = adapter
        currentPlayingPosition = position
        currentPlayingHolder = holder

        try {
            // A fresh ExoPlayer is built for each clip.
            val player = ExoPlayer.Builder(host).build()
            audioPlayer = player
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // At the end, the row's bar and icon are reset and the ticker stops.
                    if (playbackState == Player.STATE_ENDED) {
                        holder.seekBar.progress = 0
                        holder.playPauseButton.setImageResource(R.drawable.ic_note_audio_play)
                        adapter.stopPlaying()
                        progressHandler.removeCallbacks(progressTicker)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    holder.playPauseButton.setImageResource(
                        if (isPlaying) R.drawable.ic_note_audio_pause else R.drawable.ic_note_audio_play
                    )
                    // The ticker is restarted only while the player is playing.
                    progressHandler.removeCallbacks(progressTicker)
                    if (isPlaying) progressHandler.post(progressTicker)
                }
            })
            player.setMediaItem(MediaItem.fromUri(voiceUrl))
            player.prepare()
            // With playWhenReady set, playback starts as soon as preparation finishes.
            player.playWhenReady = true
            adapter.setPlaying(position, true)
        } catch (e: Exception) {
            Log.e("ExamWriteNotePanel", "播放失败", e)
            // On a failure the player and row identity are cleared, so the next tap starts fresh.
            releasePlayer()
        }
    }

    /** 拖动进度条跳转播放位置 */
    private fun seekPlayTo(adapter: RvExamNoteAudioAdapter, position: Int, percent: Int) {
        // Seeks only within the playing row, e.g. 50 percent of 18_000 ms goes to 9_000 ms.
        if (adapter !== currentPlayingAdapter || position != currentPlayingPosition) return
        val player = audioPlayer ?: return
        try {
            val duration = player.duration
            if (duration > 0) {
                player.seekTo(duration * percent / 100)
            }
        } catch (_: Exception) {}
    }

    /**
     * Resets the row UI but leaves the player alive; resetAudioPlayback and toggleAudio pair it
     * with releasePlayer.
     */
    private fun stopAudioPlayback() {
        progressHandler.removeCallbacks(progressTicker)
        currentPlayingHolder?.let {
            it.playPauseButton.setImageResource(R.drawable.ic_note_audio_play)
            it.seekBar.progress = 0
        }
        currentPlayingAdapter?.stopPlaying()
    }

    private fun resetAudioPlayback() {
        stopAudioPlayback()
        releasePlayer()
    }

    /**
     * Removes the ticker first so it cannot run against a released player.
     */
    private fun releasePlayer() {
        progressHandler.removeCallbacks(progressTicker)
        audioPlayer?.let { player ->
            try { player.stop() } catch (_: Exception) {}
            player.release()
        }
        audioPlayer = null
        currentPlayingAdapter = null
        currentPlayingPosition = -1
        currentPlayingHolder = null
    }

    // ==================== 生命周期 ====================

    fun release() {
        // Recognition is cancelled only when a recording is active; the PCM stream and the player
        // are freed in any case.
        if (isRecording) {
            Thread { host.aaiClient?.cancelAudioRecognize() }.start()
        }
        closeOutputStream()
        releasePlayer()
    }

    companion object {
        /**
         * The selected tab title uses the dark color and the other one uses the gray color.
         */
        private val DARK_TEXT_COLOR = Color.parseColor("#333333")
        private val GRAY_TEXT_COLOR = Color.parseColor("#999999")
    }
}

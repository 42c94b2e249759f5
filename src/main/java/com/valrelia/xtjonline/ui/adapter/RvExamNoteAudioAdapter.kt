/*
 * Shows a list of voice notes, each with a duration, its text, an optional delete button, a
 * play/pause icon and a seek bar, and mirrors one shared playback state that the caller drives.
 * The caller pushes that state through setPlaying, updateProgress and stopPlaying. The adapter
 * keeps a single playing position, play flag and progress, and refreshes the affected rows. A row
 * that is visible is updated in place; any other row gets a payload-only rebind. Taps and user
 * seeks go back out through AudioClickListener, and while a seek bar is being dragged, progress is
 * stored but not drawn.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.NoteVoiceBean
import com.valrelia.xtjonline.R

/**
 * 笔记语音列表
 */
class RvExamNoteAudioAdapter : RecyclerView.Adapter<RvExamNoteAudioAdapter.ViewHolder>() {

    companion object {
        /**
         * Marker payload: binding with it redraws only the icon and progress, skipping the text
         * and listener setup.
         */
        const val PAYLOAD_PLAYBACK = "playback"
    }

    /**
     * Replaced whole by setData with a copy, so later edits to the caller's list do not reach the
     * adapter.
     */
    var voiceBeans: MutableList<NoteVoiceBean> = mutableListOf()
        private set
    private var showDelete = false
    private var audioClickListener: AudioClickListener? = null

    /**
     * Held only while attached; when null, findViewHolder returns null and every refresh falls
     * back to notifyItemChanged.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * One playback state shared by the whole list; only the row at playingPosition shows it, and
     * NO_POSITION (-1) means none.
     */
    private var playingPosition = RecyclerView.NO_POSITION
    private var playing = false
    private var progress = 0
    /**
     * True between start and stop of a touch on any row's seek bar.
     */
    private var tracking = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    fun setOnAudioClickListener(listener: AudioClickListener) {
        audioClickListener = listener
    }

    /**
     * 设置数据
     */
    fun setData(list: List<NoteVoiceBean>?, showDelete: Boolean) {
        // A null list becomes an empty list.
        voiceBeans = list?.toMutableList() ?: mutableListOf()
        this.showDelete = showDelete
        notifyDataSetChanged()
    }

    /**
     * 设置当前播放项及播放状态
     * @param position 当前播放位置
     */
    fun setPlaying(position: Int, isPlay: Boolean) {
        val previous = playingPosition
        playingPosition = position
        playing = isPlay
        // Example: moving from row 2 to row 5 redraws row 2 with the play icon and progress 0,
        // then row 5; the range checks skip -1 and rows past the end.
        if (previous != position && previous in 0 until itemCount) {
            refreshItem(previous)
        }
        if (position in 0 until itemCount) {
            refreshItem(position)
        }
    }

    /**
     * 更新播放进度
     * @param position 当前播放位置
     * @param progress 当前播放进度
     */
    fun updateProgress(position: Int, progress: Int) {
        // Progress for any row other than the current one is dropped.
        if (position != playingPosition) return
        this.progress = progress
        // While the user drags, the view is not overwritten, so the thumb does not jump; the
        // stored value is used on the next bind.
        if (tracking) return
        // A visible holder is updated directly; otherwise a payload rebind draws the stored
        // progress once the row is bound.
        findViewHolder(position)?.let {
            it.seekBar.progress = progress
        } ?: run {
            if (position in 0 until itemCount) {
                notifyItemChanged(position, PAYLOAD_PLAYBACK)
            }
        }
    }

    /**
     * 重置播放状态并刷新原播放项
     */
    fun stopPlaying() {
        val previous = playingPosition
        playingPosition = RecyclerView.NO_POSITION
        playing = false
        progress = 0
        // Only the old row is redrawn; after this, every row shows the play icon and zero
        // progress.
        if (previous in 0 until itemCount) {
            refreshItem(previous)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_exam_note_audio, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = voiceBeans[position]
        // voice_length is converted with toInt and followed by two apostrophes, so a value of 12
        // shows as 12''.
        holder.durationText.text = "${bean.voice_length.toInt()}''"
        holder.contentText.text = bean.voice_text

        holder.deleteButton.visibility = if (showDelete) View.VISIBLE else View.GONE
        holder.deleteButton.setOnClickListener {
            // The position is read at click time, so it follows moves since the last bind; it is
            // NO_POSITION if the row was removed.
            audioClickListener?.onDeleteClick(holder.bindingAdapterPosition)
        }
        holder.playPauseButton.setOnClickListener {
            audioClickListener?.onPlayClick(holder.bindingAdapterPosition, holder)
        }
        holder.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress set from code fires this with fromUser false, so only real drags
                    // reach onSeekTo.
                    if (fromUser) {
                        audioClickListener?.onSeekTo(holder.bindingAdapterPosition, progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    tracking = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    tracking = false
                }
            }
        )
        updatePlayState(holder, position)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Any non-empty payload is treated as a playback refresh.
        if (payloads.isNotEmpty()) {
            updatePlayState(holder, position)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    private fun updatePlayState(holder: ViewHolder, position: Int) {
        if (position == playingPosition) {
            holder.playPauseButton.setImageResource(
                if (playing) R.drawable.ic_note_audio_pause else R.drawable.ic_note_audio_play
            )
            holder.seekBar.progress = progress
        } else {
            holder.playPauseButton.setImageResource(R.drawable.ic_note_audio_play)
            holder.seekBar.progress = 0
        }
    }

    private fun refreshItem(position: Int) {
        // Redraws a visible row in place, or else requests a payload rebind for it.
        findViewHolder(position)?.let { updatePlayState(it, position) }
            ?: notifyItemChanged(position, PAYLOAD_PLAYBACK)
    }

    private fun findViewHolder(position: Int): ViewHolder? =
        recyclerView?.findViewHolderForAdapterPosition(position) as? ViewHolder

    override fun getItemCount(): Int = voiceBeans.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val durationText: TextView = view.findViewById(R.id.tv_audio_duration)
        val contentText: TextView = view.findViewById(R.id.tv_audio_text)
        val deleteButton: ImageView = view.findViewById(R.id.iv_delete)
        val playPauseButton: ImageView = view.findViewById(R.id.iv_play_pause)
        val seekBar: SeekBar = view.findViewById(R.id.seek_audio)
    }

    interface AudioClickListener {
        fun onDeleteClick(position: Int)
        fun onPlayClick(position: Int, holder: ViewHolder)
        /**
         * Has a default empty body, so implementers may leave it out.
         */
        fun onSeekTo(position: Int, progress: Int) {}
    }
}

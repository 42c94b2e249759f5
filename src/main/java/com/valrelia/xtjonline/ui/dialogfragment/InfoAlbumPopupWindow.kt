/*
 * Shows a list of InfoDetailAlbum items in a popup and reports the one the user taps. The
 * constructor inflates the layout, gives its RecyclerView a vertical LinearLayoutManager and an
 * RvInfoAlbumsAdapter over albums, and turns the adapter's position callback into onAlbumSelected
 * followed by dismiss. The select listener is read only when a tap happens, so it can be set at
 * any time before the user picks an item.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoDetailAlbum
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.RvInfoAlbumsAdapter
import com.valrelia.xtjonline.utils.IntResultCallback

class InfoAlbumPopupWindow(context: Context,filterTypes:ArrayList<InfoDetailAlbum>) : PopupWindow(context) {
    /**
     * Taps are resolved against this property, while the adapter keeps the list it was given in
     * init, so the two must stay the same list for tapped positions to match.
     */
    var albums: ArrayList<InfoDetailAlbum> = filterTypes
    private var popupView: View? = null
    private var recyclerView: RecyclerView? = null
    private var albumsAdapter: RvInfoAlbumsAdapter? = null


    interface InfoAlbumSelectListener {
        fun onAlbumSelected(album: InfoDetailAlbum)
    }

    /**
     * Nullable: with no listener set, a tap still closes the popup but reports nothing.
     */
    private var onSelectListener: InfoAlbumSelectListener? = null

    fun getOnSelectInfoAlbumListener(): InfoAlbumSelectListener? {
        return onSelectListener
    }

    fun setOnSelectInfoAlbumListener(listener: InfoAlbumSelectListener?) {
        onSelectListener = listener
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.layout_info_album_popupwindow, null)
        popupView?.let {
            recyclerView = it.findViewById(R.id.rv_info_albums)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            albumsAdapter = RvInfoAlbumsAdapter(albums)
            recyclerView?.adapter = albumsAdapter
            albumsAdapter?.setOnItemClickListener(object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    // The adapter position indexes albums directly, and the listener runs before
                    // dismiss, so the popup is still showing while the selection is reported.
                    onSelectListener?.onAlbumSelected(albums[position])
                    dismiss()
                }
            })
        }
        isOutsideTouchable = true
        contentView = popupView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable with outside touches enabled, so a tap outside the content or a back press
        // closes the popup.
        isFocusable = true
        contentView.translationX = -height.toFloat()
        // A background drawable is needed for outside touches to close the popup; a transparent
        // one leaves the layout's own look unchanged.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

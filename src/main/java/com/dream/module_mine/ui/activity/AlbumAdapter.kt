package com.dream.module_mine.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dream.module_mine.databinding.MineItemShowImagePlusBinding
import com.dream.module_mine.databinding.MineItemShowImageViewBinding
import com.dream.module_mine_export.data.UserAlbumData
import com.wonshinhyo.dragrecyclerview.DragRecyclerView
import unnamed.ImageLoader
import java.util.Collections

/**
 * My album as a drag grid: each photo or video with its price, review state and delete button,
 * the last cell a plus (UserAlbumData.type 2) that starts a new upload ("reset"). Dragging a
 * photo reorders the list; the new order is reported when the drag ends.
 */
class AlbumAdapter(private val context: Context, private val items: ArrayList<UserAlbumData>) :
    DragRecyclerView.DragAdapter<RecyclerView.ViewHolder>() {

    private var dragSortHandler: ((List<UserAlbumData>, Int) -> Unit)? = null
    private var onPriceEdit: ((UserAlbumData) -> Unit)? = null
    private var onDelete: ((UserAlbumData, Int) -> Unit)? = null
    private var onReset: (() -> Unit)? = null
    private var onItemDrag: ((Int, Int) -> Unit)? = null
    private var dragFrom = -1
    private var dragTo = -1

    /** A tap on a photo: the photos and the tapped index. */
    fun setDragSortHandler(handler: (List<UserAlbumData>, Int) -> Unit) { dragSortHandler = handler }

    fun setOnPriceEditListener(listener: (UserAlbumData) -> Unit) { onPriceEdit = listener }

    fun setOnDeleteListener(listener: (UserAlbumData, Int) -> Unit) { onDelete = listener }

    fun setOnResetListener(listener: () -> Unit) { onReset = listener }

    fun setOnItemDragListener(listener: (Int, Int) -> Unit) { onItemDrag = listener }

    /** The photos and videos (the plus cell left out). */
    fun getDataList(): List<UserAlbumData> = items.filter { it.type != UserAlbumData.TYPE_PLUS }

    fun count(): Int = getDataList().size

    fun getItems(): List<UserAlbumData>? = getDataList()

    /** The price shown for the album: the first priced photo's, or null when none is priced. */
    fun getPriceText(): String? = getDataList().firstOrNull { it.price > 0 }?.getFormatPrice()

    fun setNewData(list: List<UserAlbumData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** A review result for photo [id]. */
    fun updateStatus(id: Int?, status: Int?) {
        val index = items.indexOfFirst { it.id == id && id != null }
        if (index < 0) return
        items[index].status = status
        notifyItemChanged(index)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = GridLayoutManager(context, 3)
    }

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == UserAlbumData.TYPE_PLUS) {
            PlusHolder(MineItemShowImagePlusBinding.inflate(inflater, parent, false))
        } else {
            PicHolder(MineItemShowImageViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlusHolder) {
            holder.binding.root.setOnClickListener { onReset?.invoke() }
            return
        }
        val b = (holder as PicHolder).binding
        val item = items[position]
        ImageLoader.loadSimpleImage(context, item.url, b.ivPic)
        // under review or refused, else the price (a tap edits it)
        b.tvBottomTips.text = when (item.status) {
            0 -> "审核中"
            2 -> "审核未通过"
            else -> if (item.price > 0) "${item.getFormatPrice()}金币" else "设置价格"
        }
        b.tvBottomTips.setOnClickListener { onPriceEdit?.invoke(item) }
        b.ivClose.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at >= 0) onDelete?.invoke(items[at], at)
        }
        b.ivPic.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at >= 0) dragSortHandler?.invoke(ArrayList(getDataList()), at)
        }
    }

    override fun canDrag(position: Int): Boolean = position in items.indices && items[position].type != UserAlbumData.TYPE_PLUS

    override fun onMove(from: Int, to: Int): Boolean {
        if (!canDrag(from) || !canDrag(to)) return false
        if (dragFrom < 0) dragFrom = from
        dragTo = to
        Collections.swap(items, from, to)
        notifyItemMoved(from, to)
        return true
    }

    override fun onDrop() {
        if (dragFrom >= 0 && dragTo >= 0 && dragFrom != dragTo) onItemDrag?.invoke(dragFrom, dragTo)
        dragFrom = -1
        dragTo = -1
    }

    private class PicHolder(val binding: MineItemShowImageViewBinding) : RecyclerView.ViewHolder(binding.root)

    private class PlusHolder(val binding: MineItemShowImagePlusBinding) : RecyclerView.ViewHolder(binding.root)
}

package com.calvovan.yunpingtai.utils

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

/**
 * Rounds the corners of a list: its rows are drawn clipped to the list's bounds with the given
 * radii (pixels; top left, top right, bottom right, bottom left).
 */
class MyRecyclerCornerItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val radii = FloatArray(8)
    private val path = Path()

    fun setCornerRadius(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) {
        floatArrayOf(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())
            .forEachIndexed { i, r -> radii[2 * i] = r; radii[2 * i + 1] = r }
        recyclerView.invalidate()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, parent.width.toFloat(), parent.height.toFloat()), radii, Path.Direction.CW)
        c.clipPath(path)
    }
}

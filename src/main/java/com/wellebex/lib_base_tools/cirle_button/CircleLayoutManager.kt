package com.wellebex.lib_base_tools.cirle_button

import android.content.Context
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Items on the upper half of a circle of radius px whose centre lies distanceToBottom px above
 * the bottom of the list, angleInterval degrees apart; the current item sits at the top.
 */
class CircleLayoutManager(context: Context) : ViewPagerLayoutManager() {
    var radius = 0
    var angleInterval = 30
    var distanceToBottom = 0

    override val interval: Float get() = angleInterval.toFloat()
    override val maxVisibleOffset: Float get() = 90f

    override fun layoutItem(view: View, itemOffset: Float) {
        val angle = Math.toRadians(itemOffset.toDouble())
        val w = getDecoratedMeasuredWidth(view)
        val h = getDecoratedMeasuredHeight(view)
        val cx = width / 2 + (radius * sin(angle)).toInt()
        val cy = height - distanceToBottom - (radius * cos(angle)).toInt()
        layoutDecorated(view, cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)
    }
}

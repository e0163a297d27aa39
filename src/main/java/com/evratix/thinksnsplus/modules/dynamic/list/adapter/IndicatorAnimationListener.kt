/*
 * Each time a flipper slide-in animation ends, enables one of the two indicator views depending on
 * whether the shown child index is even or odd.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.AdapterViewFlipper
import android.widget.TextView
import com.zhy.adapter.recyclerview.base.ViewHolder
import uni.UNI9208682.R

class IndicatorAnimationListener(val flipper: AdapterViewFlipper, val holder: ViewHolder) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        // For example, child 3 gives 1, which enables the second indicator.
        val found = flipper.displayedChild % 2
        holder.getView<TextView>(R.id.v_indicator_1).isEnabled = found == 0
        holder.getView<TextView>(R.id.v_indicator_2).isEnabled = found != 0
    }
}

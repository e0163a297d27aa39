/*
 * Holds a TextWatcher that, after each edit, passes this holder's layout position and the trimmed
 * text to listener; the watcher has no effect until it is attached to a text field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GoodInfosEditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var listener: ((Int, String) -> Unit)? = null

    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is reported as an empty string, and no call is made while listener
            // is null.
            listener?.let { it(layoutPosition, s?.toString()?.trim()?.toString() ?: "") }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

}

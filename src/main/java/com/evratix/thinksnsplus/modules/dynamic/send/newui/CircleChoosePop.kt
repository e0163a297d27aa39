/*
 * Shows a bottom-anchored, full-width dialog that lists circles as tags, from which at most one
 * can be picked, with a search box that filters them by name. The selection lives only in the
 * adapter's chosen index: every tag click goes through refreshAdapterData, which installs a fresh
 * CircleTagsNewuiAdapter carrying the new index. Callers fill circleDatas and call showAndReset,
 * then after dismissal read confirmFlag to tell a confirm from any other close.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.zhy.view.flowlayout.TagFlowLayout

class CircleChoosePop(mact:Activity):Dialog(mact, R.style.FullScreenDialogStyle) {

    private val contentView =  LayoutInflater.from(mact).inflate(R.layout.layout_circle_choose_newui_pop,null)
    /**
     * Source list for showAndReset and for searches; when it is null, both show an empty list.
     */
    var circleDatas: ArrayList<CircleListBean>? = null
    val activity = mact
    var flowLayout:TagFlowLayout? = null
    var searchEdit:AppCompatEditText? = null
    // set to 1 when the dialog is closed through the confirm button
    var confirmFlag = 0
    init {

        setContentView(contentView)
        setCanceledOnTouchOutside(true)
        window?.setWindowAnimations(R.style.style_actionPopupAnimation)
        window?.setGravity(Gravity.BOTTOM)
        val height = DeviceUtils.getScreenHeight(mact)
        // The height is two thirds of the screen, e.g. 1920 px gives 1920 - 640 = 1280 px.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height-height/3)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        flowLayout = findViewById(R.id.flow_circle_list)
        flowLayout!!.setMaxSelectCount(1)
        this.findViewById<AppCompatTextView>(R.id.atv_confirm).setOnClickListener {
            onConfirmClick(it)
        }
        searchEdit = findViewById(R.id.aet_search_circle)
        searchEdit?.setOnEditorActionListener { textView, actionId, key ->
            onSearchAction(textView,actionId,key)
        }
    }

    private fun onConfirmClick(view:View){
        confirmFlag = 1
        dismiss()
    }

    /**
     * Returns false so the editor action is not consumed after the search runs.
     */
    private fun onSearchAction(view:TextView,actionId:Int,key: KeyEvent?) :Boolean{
        when(actionId){
            EditorInfo.IME_ACTION_SEARCH -> doSearch()
        }
        return false
    }

    /**
     * Matching is a case-sensitive substring test on the name, so an empty key keeps every circle.
     * The rebuilt adapter starts unselected, and its indices point into listForSearch, not
     * circleDatas.
     */
    private fun doSearch(){
        val listForSearch = ArrayList<CircleListBean>()
        val key = searchEdit?.text ?: ""

        val temp = circleDatas
        if (temp != null){
            for (item in temp){
                if (item.name.contains(key))listForSearch.add(item)
            }
        }

        flowLayout?.adapter = CircleTagsNewuiAdapter(listForSearch,-1,activity){
           refreshAdapterData(it,listForSearch)
         }
    }

    private fun setWindowAlpha(alpha:Float){
        val layoutParams = activity.window.attributes
        layoutParams.alpha = alpha
        activity.window.attributes = layoutParams
    }

    override fun dismiss() {
        setWindowAlpha(1f)
        super.dismiss()
    }

    /**
     * Each click callback rebuilds with the index the adapter reported, where -1 means cleared,
     * over the same datas list.
     */
    fun refreshAdapterData(chooseIndex:Int = -1,datas:List<CircleListBean>){
        flowLayout?.adapter = CircleTagsNewuiAdapter(datas,
                chooseIndex,
                activity) { refreshAdapterData(
                chooseIndex = it,
                datas= datas)
        }
    }

    /**
     * Clears the search text, the selection and confirmFlag, then dims the activity window to 0.4
     * until dismiss sets it back to 1.
     */
    fun showAndReset(){
        show()
        searchEdit?.setText("")
        refreshAdapterData(-1,circleDatas ?: ArrayList())
        confirmFlag = 0
        setWindowAlpha(0.4f)
    }
}

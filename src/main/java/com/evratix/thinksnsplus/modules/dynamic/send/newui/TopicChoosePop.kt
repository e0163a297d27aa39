/*
 * Shows a bottom-anchored dialog for picking several topics: an upper flow lists the chosen ones,
 * and a lower flow lists all or searched topics. chosenTopics is the shared state. A click in the
 * lower flow adds to it and a click in the upper flow removes from it, and each then calls
 * refreshAdapterData to rebuild both flows from the set. Callers fill topicDatas and call
 * showAndReset, then after dismissal check confirmFlag and read chosenTopics.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.zhy.view.flowlayout.TagFlowLayout

class TopicChoosePop(mact:Activity):Dialog(mact, R.style.FullScreenDialogStyle) {

    private val contentView =  LayoutInflater.from(mact).inflate(R.layout.layout_topic_choose_newui_pop,null)
    var topicDatas: ArrayList<QATopicListBean>? = null
    val activity = mact
    private var searchEdit: AppCompatEditText? = null
    private var chosenFlowLayout: TagFlowLayout? = null
    private var listFlowLayout: TagFlowLayout? = null
    /**
     * An insertion-ordered set, so chosen topics appear in click order, and adding a topic the set
     * already holds leaves it unchanged.
     */
    var chosenTopics:MutableSet<QATopicListBean> = LinkedHashSet()
    // set to 1 when the dialog is closed through the confirm button
    var confirmFlag = 0

    init {
        setContentView(contentView)
        setCanceledOnTouchOutside(true)
        window?.setWindowAnimations(R.style.style_actionPopupAnimation)
        window?.setGravity(Gravity.BOTTOM)
        val height = DeviceUtils.getScreenHeight(mact)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height-height/3)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        searchEdit = findViewById(R.id.aet_search_topic)
        chosenFlowLayout = findViewById(R.id.flow_topics_choosed)
        listFlowLayout = findViewById(R.id.flow_topics_list)
        searchEdit?.setOnEditorActionListener { view, actionId, key ->
              onSearchAction(view, actionId,key)
        }
        findViewById<AppCompatTextView>(R.id.atv_confirm).setOnClickListener{
            onConfirmClick(it)
        }
    }

    private fun onSearchAction(view: TextView, actionId: Int, key: KeyEvent?):Boolean {
        when(actionId){
            EditorInfo.IME_ACTION_SEARCH   -> doSearch()
        }
        return false
    }

    private fun onConfirmClick(view:View){
        confirmFlag = 1
        dismiss()
    }

    private fun doSearch() {
        // Without the edit field, no search runs. An empty key matches every title because
        // matching is a case-sensitive substring test.
        val searchKey = searchEdit?.text?.toString() ?: return
        val listForSearch = ArrayList<QATopicListBean>()
        val list = topicDatas
        if (list != null){
            for (item in list.toList()){
                if (item.title.contains(searchKey))listForSearch.add(item)
            }
        }
        // Only the lower flow is rebuilt here. A click adds the topic and then refreshes both
        // flows over listForSearch, so the filtered list stays in view.
        listFlowLayout?.adapter = TopicsTagsNewuiAdapter(listForSearch
                ,isSelected = false
                ,mContext = activity
                ,chooseTopics = chosenTopics.toList(),
                onClickItem = { topicBean->
                    chosenTopics.add(topicBean)
                    refreshAdapterData(listForSearch)
                })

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
     * Adapters get toList snapshots, so later changes to chosenTopics show only after the next
     * rebuild.
     */
    fun refreshAdapterData(allDataTEmp:List<QATopicListBean>){
        chosenFlowLayout?.adapter = TopicsTagsNewuiAdapter(chosenTopics.toList(),
                isSelected = true,
                mContext = activity,
                chooseTopics = null,
                onClickItem = {
                    chosenTopics.remove(it)
                    refreshAdapterData(allDataTEmp)
                })
        listFlowLayout?.adapter = TopicsTagsNewuiAdapter(allDataTEmp
                ,isSelected = false
                ,mContext = activity
                ,chooseTopics = chosenTopics.toList(),
                onClickItem = { topicBean->
                    chosenTopics.add(topicBean)
                    refreshAdapterData(allDataTEmp)
                })
    }

    fun showAndReset(){
        show()
        searchEdit?.setText("")
        chosenTopics.clear()
        // The flows are rebuilt only when topicDatas is set.
        topicDatas?.let { refreshAdapterData(it.toList()) }
        confirmFlag = 0
        setWindowAlpha(0.4f)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Outside touches close the dialog through the overridden dismiss, so the activity's alpha
        // goes back to 1.
        return if (event.action == MotionEvent.ACTION_OUTSIDE){
            dismiss()
            true
        }else{
            super.onTouchEvent(event)
        }
    }
}

/*
 * Shows a lottery task popup in one of two modes, chosen by a type string in its arguments. The
 * share mode shows a goods cover image, an end time and a share button. The special mode renders
 * the task's HTML description in a web-based rich text editor. Callers build the arguments with
 * buildArguments and pass them to newInstance; onCreate copies them into fields, onViewCreated
 * creates the editor for the special mode and wires throttled clicks, and onStart fills the views
 * each time the dialog starts.
 */
package com.evratix.thinksnsplus.modules.shop.lottery.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.ScreenUtil
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.LotteryTaskBean
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.shop.lottery.LotteryViewEx
import com.evratix.thinksnsplus.utils.gone
import com.evratix.thinksnsplus.utils.visible
import com.evratix.thinksnsplus.utils.visibleIf
import java.util.concurrent.TimeUnit

class LotteryTaskDialog : AppCompatDialogFragment() {
    /**
     * Web view host for the special task's description, created only in special mode and nulled in
     * onDestroyView so a recreated view gets a fresh instance.
     */
    private var richTextEditor: TSRichTextEditor? = null
    /**
     * Fraction of the screen width the dialog takes; the cover image size is derived from it as
     * well, so both stay in step.
     */
    private var widthRatio = .85f
    /**
     * When set, the action button runs this instead of closing the dialog, so the callback has to
     * dismiss the dialog itself if that is wanted.
     */
    var onDismissCallback: (() -> Unit)? = null

    fun showTaskDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * Uses dismissAllowingStateLoss so that closing after the host's state has been saved does not
     * throw.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    private var taskType: String = VALUE_SHARE_TASK
    private var btnEnabled: Boolean = false
    private var helperIsCurrent: Boolean = true
    private var endTime: String? = ""
    private var coverUrl: String? = ""
    private var specialTaskData: LotteryTaskBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field falls back when its key is absent: share mode, a disabled button and a
        // current helper, while end time, cover and task data stay null.
        taskType = arguments?.getString(KEY_TASK_TYPE) ?: VALUE_SHARE_TASK
        btnEnabled = arguments?.getBoolean(KEY_BTN_ENABLE) ?: false
        helperIsCurrent = arguments?.getBoolean(KEY_HELPER_IS_CURRENT) ?: true
        endTime = arguments?.getString(KEY_END_TIME)
        coverUrl = arguments?.getString(KEY_COVER)
        specialTaskData = arguments?.getParcelable(KEY_SPECIAL_DATA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_lottery_task, container)
        dialog?.apply {
            window?.apply window@{
                // The window is made transparent so the layout's own background shapes the dialog;
                // its width is fixed to widthRatio of the screen, e.g. 0.85 × 1080 px = 918 px,
                // while its height follows the content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
                val params = attributes
                params.width = (DeviceUtils.getScreenWidth(this@LotteryTaskDialog.context) * widthRatio).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        return view
    }

    override fun onDestroyView() {
        // The web view is destroyed before the view hierarchy goes, so it does not outlive the
        // dialog; setupRichTextEditor builds a new one for the next view.
        richTextEditor?.destryWeb()
        richTextEditor = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Pauses and resumes the editor together with the fragment, so its page does not keep
        // running while the dialog is in the background.
        richTextEditor?.onPause()
        richTextEditor?.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        richTextEditor?.onResume()
        richTextEditor?.resumeTimers()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background reapplies the button state and the
        // whole mode layout from the stored arguments.
        view?.findViewById<TextView>(R.id.tv_btn)?.apply {
            isEnabled = btnEnabled
        }
        if (VALUE_SPECIAL_TASK == taskType) {
            view?.findViewById<TextView>(R.id.tv_custom_task_title)?.text =
                LotteryViewEx.highlightTitle(R.string.get_more_lottery_code_custom_task_format, specialTaskData?.title.orEmpty())

            view?.findViewById<View>(R.id.iv_lottery_goods_cover)?.gone()
            view?.findViewById<View>(R.id.tv_end_time)?.gone()
            view?.findViewById<TextView>(R.id.tv_btn)?.text = getString(R.string.lottery_task_dialog_contact_customer)
            // In special mode the button becomes a contact action and is shown only when
            // helperIsCurrent is false.
            view?.findViewById<View>(R.id.tv_btn)?.visibleIf(!helperIsCurrent)
            view?.findViewById<View>(R.id.web_container)?.visible()

            val webContainer = view?.findViewById<FrameLayout>(R.id.web_container)
            // Relies on onViewCreated having created the editor; if it is null, no description is
            // loaded.
            this.richTextEditor?.let { TSRichTextEditor.loadPreview(it, specialTaskData?.desc.orEmpty(), "transparent") }
        } else {
            view?.findViewById<TextView>(R.id.tv_custom_task_title)?.text =
                LotteryViewEx.highlightTitle(R.string.get_more_lottery_code_share_task_format, getString(R.string.get_more_lottery_code_share_task_title))
            // The cover is requested at the dialog width minus 20 dp of padding on each side;
            // override with a single value fixes both width and height, e.g. 918 px − 2 × 60 px at
            // density 3 = 798 px square.
            Glide.with(requireView().findViewById<ImageView>(R.id.iv_lottery_goods_cover).context)
                .load(coverUrl ?: "").override((DeviceUtils.getScreenWidth(context) * widthRatio).toInt() - ScreenUtil.dp2px(context, 20f) * 2 ).into(requireView().findViewById<ImageView>(R.id.iv_lottery_goods_cover))
            // endTime is taken as a UTC string, converted to local milliseconds and formatted as
            // month, day and time.
            view?.findViewById<TextView>(R.id.tv_end_time)?.text = getString(
                R.string.lottery_task_dialog_end_time_format,
                TimeUtils.getTime(TimeUtils.utc2LocalLong(endTime), "MM月dd日 HH:mm")
            )
            view?.findViewById<TextView>(R.id.tv_btn)?.text = getString(R.string.lottery_task_dialog_share)
            view?.findViewById<View>(R.id.tv_btn)?.visible()
            view?.findViewById<View>(R.id.iv_lottery_goods_cover)?.visible()
            view?.findViewById<View>(R.id.tv_end_time)?.visible()
            view?.findViewById<View>(R.id.web_container)?.gone()
        }
    }

    // Runs the callback if one is set, otherwise just closes the dialog
    private fun onShareClicked(@Suppress("UNUSED_PARAMETER") ignored: Void?) {
        onDismissCallback?.invoke() ?: run { dismiss() }
    }

    private fun onShareError(throwable: Throwable) {
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") ignored: Void?) {
        dismiss()
    }

    private fun onCloseError(throwable: Throwable) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The editor has to exist before onStart, which loads the description into it.
        if (VALUE_SPECIAL_TASK == taskType) {
            setupRichTextEditor()
        }
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap cannot fire close or the callback twice.
        RxView.clicks(view.findViewById(R.id.iv_close)).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({ onCloseClicked(it) }, { this.onCloseError(it) })
        RxView.clicks(view.findViewById(R.id.tv_btn)).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({ onShareClicked(it) }, { this.onShareError(it) })
    }

    private fun setupRichTextEditor() {
        val webContainer = view?.findViewById<FrameLayout>(R.id.web_container)
        // let with an empty block yields Unit, so the elvis branch runs only when no editor exists
        // yet; that branch builds a transparent editor and stores it in the field.
        richTextEditor?.let {}
            ?: TSRichTextEditor(webContainer!!.context, true).apply {
                setBackgroundColor(Color.TRANSPARENT)
                background.alpha = 0
                richTextEditor = this
            }
        // The editor is attached only when it has no parent, and the container is emptied first so
        // it holds exactly one child.
        if (richTextEditor?.parent == null) {
            webContainer?.removeAllViews()
            webContainer?.addView(richTextEditor, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Exceptions from showing, such as a commit after the host saved its state, are
            // swallowed, so the dialog may not appear and no error reaches the caller.
            super.show(manager, tag)
        } catch (ignore: Exception) {

        }
    }

    companion object {
        const val TAG = "LotteryTaskDialog"
        const val KEY_TASK_TYPE = "key_taskType"
        const val VALUE_SHARE_TASK = "value_share_task"
        const val VALUE_SPECIAL_TASK = "value_special_task"

        const val KEY_END_TIME = "key_end_time"
        const val KEY_COVER = "key_cover"
        const val KEY_SPECIAL_DATA = "key_special_data"
        const val KEY_BTN_ENABLE = "key_btn_enable"
        const val KEY_HELPER_IS_CURRENT = "key_helper_is_current"

        /**
         * Packs every option under the keys onCreate reads; specialData may be null for the share
         * mode.
         */
        fun buildArguments(
            type: String,
            btnEnabled: Boolean,
            helperIsCurrent: Boolean,
            endTime: String,
            coverUrl: String,
            specialData: LotteryTaskBean?
        ): Bundle {
            return Bundle().also {
                it.putString(KEY_TASK_TYPE, type)
                it.putBoolean(KEY_BTN_ENABLE, btnEnabled)
                it.putBoolean(KEY_HELPER_IS_CURRENT, helperIsCurrent)
                it.putString(KEY_END_TIME, endTime)
                it.putString(KEY_COVER, coverUrl)
                it.putParcelable(KEY_SPECIAL_DATA, specialData)
            }
        }

        /**
         * Arguments set here survive fragment recreation, which is why the dialog reads all its
         * state from them.
         */
        fun newInstance(arguments: Bundle): LotteryTaskDialog {
            return LotteryTaskDialog().apply {
                this.arguments = arguments
            }
        }
    }
}

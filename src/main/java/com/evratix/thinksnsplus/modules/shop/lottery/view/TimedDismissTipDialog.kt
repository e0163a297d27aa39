/*
 * Shows a small tip dialog that closes itself after a delay and then runs an optional callback. A
 * style object travels as a Parcelable in the fragment arguments. It is read back in onCreate and
 * applied to the inflated views in onStart, which also copies its delay into autoDismissDelay.
 * onResume posts one reusable runnable on a handler, and onPause and dismiss remove it, so the
 * countdown runs only while the fragment is resumed. Settings take effect only if applied before
 * onCreate runs.
 */
package com.evratix.thinksnsplus.modules.shop.lottery.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.evratix.thinksnsplus.R

open class TimedDismissTipDialog : AppCompatDialogFragment() {
    var onDismissCallback: (() -> Unit)? = null

    fun showTipDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * Merges into any existing arguments instead of replacing them, so other keys survive; a
     * second call overwrites the earlier style under KEY_SETTING.
     */
    fun applySettings(settings: TimedDismissTipDialogStyle) {
        if (arguments == null) {
            arguments = buildArguments(settings)
        } else {
            arguments?.putAll(buildArguments(settings))
        }
    }

    /**
     * Dismisses with state loss allowed so the delayed runnable can close the dialog even after
     * state is saved; any exception is only printed. The pending runnable is then removed so it
     * cannot fire again.
     */
    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismissRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Used as is when the arguments carry no style.
     */
    private var style: TimedDismissTipDialogStyle = TimedDismissTipDialogStyle()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<TimedDismissTipDialogStyle>(KEY_SETTING)?.let {
            style = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_sign_up_success_center_tip, container)
        dialog?.apply {
            window?.apply window@{
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
                val params = attributes
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Zero dim leaves the screen behind the dialog undarkened.
                params.dimAmount = 0f
                this.setGravity(style.gravity)
            }
        }
        // With both disabled, only the timer or an explicit dismiss closes the dialog.
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    /**
     * Replaced by style.disMillis in onStart, which runs before onResume posts the timer.
     */
    open var autoDismissDelay: Long = 3000

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, timed or explicit.
        onDismissCallback?.invoke()
    }

    open var dismissRunnable: Runnable? = null
    open val handler: Handler by lazy {
        // The no-argument Handler binds to the looper of the thread that first reads this, which
        // is onResume's thread.
        Handler()
    }

    override fun onResume() {
        super.onResume()
        // Reuses the pending runnable so dismiss() can cancel it
        handler.postDelayed(dismissRunnable ?: Runnable { dismiss() }.also { dismissRunnable = it }, autoDismissDelay)
    }

    override fun onPause() {
        super.onPause()
        // The timer is posted again when the dialog resumes.
        dismissRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onStart() {
        super.onStart()
        autoDismissDelay = style.disMillis
        view?.findViewById<ConstraintLayout>(R.id.cl_root)
            ?.setBackgroundResource(style.bgResId)
        view?.findViewById<ConstraintLayout>(R.id.cl_root)
            ?.let { style.rootViewSettings.invoke(it) }
        view?.findViewById<ImageView>(R.id.iv_tip)
            ?.let { style.imgSettings.invoke(it) }
        view?.findViewById<TextView>(R.id.tv_tip)
            ?.let { style.msgTvViewConfig.invoke(it) }
    }

    /**
     * Exceptions from showing are printed and swallowed, so a failed show leaves no dialog and no
     * timer.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    override fun getTheme(): Int {
        return R.style.loadingDialogStyle
    }

    companion object {
        const val TAG = "TimedDismissTipDialog"
        const val KEY_SETTING = "key_setting"

        fun buildArguments(
            settings: TimedDismissTipDialogStyle
        ): Bundle {
            return Bundle().also {
                it.putParcelable(KEY_SETTING, settings)
            }
        }

        fun newInstance(settings: TimedDismissTipDialogStyle): TimedDismissTipDialog {
            return TimedDismissTipDialog().apply {
                applySettings(settings)
            }
        }

    }
}

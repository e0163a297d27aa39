/*
 * Builds a title bar inside an Activity's content frame and offers chainable setters for its back
 * button, title, right-hand text and background. Construction inflates top_bar_layout, inserts it
 * as the first child of android.R.id.content with a height from DisplayUtil.dp2px(48F), and pushes
 * the other content children down by that height. Only after that does it look up the back, title
 * and right views. translucent() grows the bar by the status bar height and pushes the content
 * down again by the same amount. Setters without a color use titleColor, the black resource, or
 * color_ff463c for right text.
 */
package com.evratix.thinksnsplus.base.core.topbar

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.evratix.common.widget.badgeview.DisplayUtil
import com.evratix.thinksnsplus.R

open class TopBar(private val mActivity: Activity) : ITopBar {

    /**
     * title view
     */
    private var titleLayout: FrameLayout? = null
    /**
     * These views are found through the whole activity with findViewById after the bar is added.
     * If an id is absent, the field stays null and every setter that uses it does nothing.
     */
    private var tvBack: TextView? = null
    private var tvTitle: TextView? = null
    private var rightTv: TextView? = null
    private var contentLayout: FrameLayout? = null
    /**
     * Default color for the setTitle overloads that take no color; setStyle switches it between
     * black and white.
     */
    private var titleColor: Int = Color.BLACK
    /**
     * initToolbar must come first, because the ids that bindViews looks up exist only once the bar
     * has been inflated and added.
     */
    init {
        initToolbar()
        bindViews()
    }
    /**
     * get [titleLayout] this is good bar background.
     *
     * @return [FrameLayout] title root
     */
    fun getTitleLayout(): FrameLayout? {
        return titleLayout
    }

    /**
     * when not init finish,so cann't use this method in setContentView method
     */
    private fun bindViews() {
        // The cast throws ClassCastException if a view with this id exists but is not a TextView.
        tvBack = mActivity.findViewById<View>(R.id.title_btn_left) as TextView?
        tvTitle = mActivity.findViewById<View>(R.id.title_text) as TextView?
        rightTv = mActivity.findViewById<View>(R.id.title_btn_right) as TextView?
    }

    /**
     * [marginTop] to add strack bar height optional
     */
    private fun changeContentViewMargin(marginTop: Int) {
        // The count is -1 when there is no content frame, so the loop below is skipped, just as it
        // is for an empty frame.
        val count = contentLayout?.childCount ?: -1
        if (count > 0 && count > 0) {
            var i = 0
            while (true) {
                val contentView = contentLayout?.getChildAt(i)
                val id = contentView?.id
                // Only children with FrameLayout.LayoutParams are moved; others keep their
                // position.
                val viewLayoutParams = if (contentView?.layoutParams is FrameLayout.LayoutParams) {
                    contentView.layoutParams as FrameLayout.LayoutParams
                } else null
                val marginLeft = viewLayoutParams?.leftMargin ?: 0
                val marginBottom = viewLayoutParams?.bottomMargin ?: 0
                val marginRight = viewLayoutParams?.rightMargin ?: 0
                val marginTpo = viewLayoutParams?.topMargin ?: 0
                // A child with the id title_layout keeps its margin; any other child gets
                // marginTop added. For example, topMargin 10 with marginTop 144 becomes 154.
                if (id == null || id != R.id.title_layout) {
                    viewLayoutParams?.setMargins(marginLeft, marginTpo + marginTop, marginRight, marginBottom)
                }
                if (++i >= count) {
                    break
                }
            }
        }
    }

    /**
     * 设置 tip bar 的布局来源于更布局的 view 的 id=content
     */
    private fun initToolbar() {
        contentLayout = mActivity.findViewById<View>(android.R.id.content) as FrameLayout?
        val navigationBar = View.inflate(mActivity, R.layout.top_bar_layout, null)
        titleLayout = navigationBar as? FrameLayout
        // This value is the bar height, used both for the bar's params and as the offset for the
        // content children.
        val statusBar = DisplayUtil.dp2px(mActivity, 48F)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                statusBar)
        // At index 0 the bar is drawn first, so later children would cover it; the margin shift
        // that follows keeps them below it.
        contentLayout?.addView(titleLayout, 0, layoutParams)
        changeContentViewMargin(statusBar)
    }

    /**
     *  show left tv(tvbtn Left)
     *  <p>when you needn't backIcon return 0</p>
     *  @param backDrawableRes icon resource id
     */
    fun clickNavigationBack(@DrawableRes backDrawableRes: Int = R.mipmap.topbar_back): TopBar {
        // Passing 0 clears the start drawable, leaving a back button with no icon that still
        // handles clicks.
        setNavigationIcon(backDrawableRes)
        setNavigationOnClickListener { mActivity.onBackPressed() }
        return this
    }

    /**
     * 自定义右样式
     */
    fun customRightText(func : (rightTextView :TextView)-> Unit): TopBar{
        rightTv?.let {
            func(it)
        }
        return this
    }

    /**
     * 自定义 title 样式
     */
    fun customTitleText(func: (titleTextView : TextView)->Unit):TopBar{
        tvTitle?.let {
            func(it)
        }
        return this
    }

    @ColorInt
    fun getRightTextColor(): Int {
        return ContextCompat.getColor(mActivity, R.color.color_ff463c)
    }

    @ColorInt
    fun getToolbarTitleColor(): Int {
        return ContextCompat.getColor(mActivity, R.color.black)
    }

    override fun setNavigationIcon(drawable: Drawable): TopBar {
        // The relative form puts the icon on the start side, so it moves to the right in
        // right-to-left layouts.
        tvBack?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        return this
    }

    override fun setNavigationIcon(resId: Int): TopBar {
        tvBack?.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
        return this
    }

    override fun setNavigationOnClickListener(onClickListener: View.OnClickListener): TopBar {
        tvBack?.setOnClickListener(onClickListener)
        return this
    }

    override fun setRightText(text: CharSequence): TopBar {
        return setRightText(text, getRightTextColor())
    }

    override fun setRightText(resId: Int): TopBar {
        return setRightText(resId, getRightTextColor())
    }

    override fun setRightTextDrawable(resId: Int): TopBar {
        val drawable = ContextCompat.getDrawable(mActivity, resId)
        if (drawable != null) {
            setRightTextDrawable(drawable)
        }
        return this
    }

    override fun setRightTextDrawable(drawable: Drawable): TopBar {
        // Setting an icon also makes the right view visible, as setRightText does.
        showOrHideRightText(true)
        // Unlike the back icon, this uses the absolute left side, so it does not flip in
        // right-to-left layouts.
        rightTv?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        return this
    }

    override fun setRightTextOnClickListener(onClickListener: View.OnClickListener): TopBar {
        rightTv?.setOnClickListener(onClickListener)
        return this
    }

    fun setRightTextSize(sp: Float): TopBar {
        rightTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        return this
    }

    override fun setStyle(isDark: Boolean): TopBar {
        //set icon and textcolor style
        if (isDark) {
            // Both branches set the same back icon; only titleColor differs, and it affects later
            // setTitle calls, not a title already shown.
            titleColor = Color.BLACK
            setNavigationIcon(R.mipmap.topbar_back)
        } else {
            titleColor = Color.WHITE
            setNavigationIcon(R.mipmap.topbar_back)
        }
        return this
    }

    override fun setTitle(resId: Int): TopBar {
        return setTitle(resId, titleColor)
    }

    override fun setTitle(title: CharSequence): TopBar {
        return setTitle(title, titleColor)
    }

    override fun setToolbarBackgroundColor(color: Int): TopBar {
        titleLayout?.setBackgroundColor(color)
        return this
    }

    override fun setToolbarBackgroundDrawable(drawable: Drawable): TopBar {
        titleLayout?.background = drawable
        return this
    }

    override fun setToolbarBackgroundDrawable(resId: Int): TopBar {
        titleLayout?.setBackgroundResource(resId)
        return this
    }

    override fun setToolbarTitle(charSequence: CharSequence): TopBar {
        // Writes to the same title view as setTitle; the only difference is the default color,
        // which comes from the color resource instead of titleColor.
        return setToolbarTitle(charSequence, getToolbarTitleColor())
    }

    /**
     * this show left btn on top bar
     * @param showOrHide if true show else hide
     */
    fun showOrHideLeftText(showOrHide: Boolean) {
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        tvBack?.visibility = if (showOrHide) View.VISIBLE else View.INVISIBLE
    }

    /**
     * this show right btn on top bar
     * @param showOrHide if true show else hide
     */
    fun showOrHideRightText(showOrHide: Boolean) {
        rightTv?.visibility = if (showOrHide) View.VISIBLE else View.INVISIBLE
    }

    override fun setToolbarTitle(resId: Int): TopBar {
        return setToolbarTitle(resId, getToolbarTitleColor())
    }

    /**
     * @param text the text to show.
     * @param color the color of the text.
     */
    override fun setRightText(text: CharSequence, color: Int): TopBar {
        showOrHideRightText(true)
        rightTv?.text = text
        rightTv?.setTextColor(color)
        return this
    }

    /**
     * @param resId the resource id of the string.
     * @param color the color of the text.
     */
    override fun setRightText(resId: Int, color: Int): TopBar {
        val text = mActivity.getString(resId)
        return setRightText(text, color)
    }

    /**
     * [title] the text to show.
     * [color] the color of the text.
     */
    override fun setTitle(title: CharSequence, color: Int): TopBar {
        tvTitle?.text = title
        tvTitle?.setTextColor(color)
        return this
    }

    /**
     * @param resId the resource id of the string.
     * @param color the color of the text.
     */
    override fun setTitle(resId: Int, color: Int): TopBar {
        val text = mActivity.getString(resId)
        return setTitle(text, color)
    }

    override fun setToolbarTitle(title: CharSequence, color: Int): TopBar {
        tvTitle?.text = title
        tvTitle?.setTextColor(color)
        return this
    }

    override fun setToolbarTitle(resId: Int, color: Int): TopBar {
        val text = mActivity.getString(resId)
        return setToolbarTitle(text, color)
    }

    /**
     * translucent statubar
     */
    fun translucent() {
        val statusBar = QMUIStatusBarHelper.getStatusbarHeight(mActivity)
        if (titleLayout != null) {
            val layoutParams = titleLayout?.layoutParams
            val oldHeight = layoutParams?.height ?: 0
            // Adds to the current height: for example, 144 from construction plus a status bar of
            // 72 gives 216. Calling this twice grows the bar twice, but ActivityWrapper calls it
            // once per TopBar.
            layoutParams?.height = oldHeight + statusBar
            titleLayout?.layoutParams = layoutParams
        }
        // Shifts the content down by the status bar height on top of the earlier shift, so the
        // total offset matches the new bar height.
        changeContentViewMargin(statusBar)
    }

}

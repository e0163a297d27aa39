package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip of a paged screen: a back image on the left, the tabs (one per title, following a
 * ViewPager) in the middle, a text on the right and a divider below.
 */
public class TabSelectView extends FrameLayout {
    protected List<String> mStringList = new ArrayList<>();
    protected ViewPager mViewPager;

    private final ImageView mIvLeft;
    private final TextView mTvRight;
    private final View mDivider;
    private final MagicIndicator mMagicIndicator;
    private CommonNavigator mCommonNavigator;
    private boolean isAdjustMode = true;
    private int indicatorMode = LinePagerIndicator.MODE_WRAP_CONTENT;
    private boolean mIndicatorMatchWidth;
    private int mIndicatorMatchWidthOffset;
    private int defaultTabLinehegiht = R.integer.tab_line_height_frame;
    private int defaultTabLeftMargin;
    private int defaultTabRightMargin;
    private int tabSpacingStart;
    private int mTabSpacingTop;
    private int mTabChoosedTextSize = R.dimen.tab_text_size_frame;
    private int mTabNormalTextSize = R.dimen.tab_text_size_frame;
    private int mTabSelectedColor = R.color.tab_selected_frame;
    private int mTabNormalColor = R.color.grey_text_frame;
    private int mTabTextBackgroundRes;
    private float mXOffset;
    private float mYOffset;

    public TabSelectView(Context context) {
        this(context, null);
    }

    public TabSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_tab_select_frame, this, true);
        mIvLeft = findViewById(R.id.iv_tab_left_frame);
        mTvRight = findViewById(R.id.tv_tab_right_frame);
        mDivider = findViewById(R.id.v_tab_divider_frame);
        mMagicIndicator = findViewById(R.id.rl_indicator_container);
        mIvLeft.setOnClickListener(v -> {
            if (getContext() instanceof android.app.Activity) {
                ((android.app.Activity) getContext()).onBackPressed();
            }
        });
    }

    /**
     * Tabs for {@code titles}, following {@code viewPager}; each tab is getSimplePagerTitleView.
     */
    public void initTabView(ViewPager viewPager, List<String> titles) {
        initTabView(viewPager, titles, new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mStringList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return getSimplePagerTitleView(context, index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return getDefaultIndicator(context);
            }
        });
    }

    /**
     * Tabs drawn by the given adapter, following {@code viewPager}.
     */
    public void initTabView(ViewPager viewPager, List<String> titles, CommonNavigatorAdapter adapter) {
        mViewPager = viewPager;
        mStringList = new ArrayList<>(titles);
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setAdjustMode(isAdjustMode);
        mCommonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, viewPager);
        mMagicIndicator.onPageSelected(viewPager.getCurrentItem());
    }

    public void notifyDataSetChanged(List<String> titles) {
        mStringList.clear();
        mStringList.addAll(titles);
        if (mCommonNavigator != null && mCommonNavigator.getAdapter() != null) {
            mCommonNavigator.getAdapter().notifyDataSetChanged();
            if (mViewPager != null) {
                mMagicIndicator.onPageSelected(mViewPager.getCurrentItem());
            }
        }
    }

    /**
     * The tab of one title: its text, in the tab colours and sizes; a tap selects its page.
     */
    @NonNull
    public IPagerTitleView getSimplePagerTitleView(Context context, final int index) {
        CutomPagerTitleView titleView = new CutomPagerTitleView(context);
        titleView.setText(mStringList.get(index));
        titleView.setNormalColor(ContextCompat.getColor(context, mTabNormalColor));
        titleView.setSelectedColor(ContextCompat.getColor(context, mTabSelectedColor));
        titleView.setTabNormalTextSize(mTabNormalTextSize);
        titleView.setTabChoosedTextSize(mTabChoosedTextSize);
        titleView.setPadding(tabSpacingStart + defaultTabLeftMargin, mTabSpacingTop, tabSpacingStart + defaultTabRightMargin, 0);
        if (mTabTextBackgroundRes != 0) {
            titleView.setBackgroundResource(mTabTextBackgroundRes);
        }
        titleView.setOnClickListener(v -> {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    private IPagerIndicator getDefaultIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(mIndicatorMatchWidth ? LinePagerIndicator.MODE_WRAP_CONTENT : indicatorMode);
        indicator.setLineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                getResources().getInteger(defaultTabLinehegiht), getResources().getDisplayMetrics()));
        indicator.setXOffset(mIndicatorMatchWidth ? -mIndicatorMatchWidthOffset : mXOffset);
        indicator.setYOffset(mYOffset);
        indicator.setColors(ContextCompat.getColor(context, mTabSelectedColor));
        return indicator;
    }

    public void setLeftImg(int imgRes) {
        mIvLeft.setImageResource(imgRes);
        mIvLeft.setVisibility(imgRes == 0 ? GONE : VISIBLE);
    }

    public void showDivider(boolean show) {
        mDivider.setVisibility(show ? VISIBLE : GONE);
    }

    public void setDividerBackgroundRes(int colorRes) {
        mDivider.setBackgroundResource(colorRes);
    }

    public TextView getRightTextView() {
        return mTvRight;
    }

    /**
     * What a tap on the right text does.
     */
    public interface RightClickListener {
        void onRightClick();
    }

    public void setRightClickListener(Fragment fragment, RightClickListener listener) {
        mTvRight.setOnClickListener(v -> {
            if (fragment.isAdded()) {
                listener.onRightClick();
            }
        });
    }

    public boolean isAdjustMode() {
        return isAdjustMode;
    }

    /**
     * true: the tabs share the width; false: they keep their size and scroll.
     */
    public void setAdjustMode(boolean adjustMode) {
        isAdjustMode = adjustMode;
    }

    public int getIndicatorMode() {
        return indicatorMode;
    }

    public void setIndicatorMode(int indicatorMode) {
        this.indicatorMode = indicatorMode;
    }

    /**
     * The tab line as wide as the tab's text, widened by {@code offset} pixels on each side.
     */
    public void setIndicatorMatchWidth(boolean matchWidth, int offset) {
        mIndicatorMatchWidth = matchWidth;
        mIndicatorMatchWidthOffset = offset;
    }

    public void setIndicatorMatchWidth(boolean matchWidth) {
        setIndicatorMatchWidth(matchWidth, 0);
    }

    public int getDefaultTabLinehegiht() {
        return defaultTabLinehegiht;
    }

    /**
     * Integer resource with the tab line height, in dp.
     */
    public void setDefaultTabLinehegiht(int integerRes) {
        defaultTabLinehegiht = integerRes;
    }

    public int getDefaultTabLeftMargin() {
        return defaultTabLeftMargin;
    }

    public void setDefaultTabLeftMargin(int px) {
        defaultTabLeftMargin = px;
    }

    public int getDefaultTabRightMargin() {
        return defaultTabRightMargin;
    }

    public void setDefaultTabRightMargin(int px) {
        defaultTabRightMargin = px;
    }

    public int getTabSpacingStart() {
        return tabSpacingStart;
    }

    public void setTabSpacingStart(int px) {
        tabSpacingStart = px;
    }

    public void setTabSpacingTop(int px) {
        mTabSpacingTop = px;
    }

    public void setTabChoosedTextSize(int dimenRes) {
        mTabChoosedTextSize = dimenRes;
    }

    public void setTabNormalTextSize(int dimenRes) {
        mTabNormalTextSize = dimenRes;
    }

    public void setTabSelectedColorResource(int colorRes) {
        mTabSelectedColor = colorRes;
    }

    public void setTabNormalColorResource(int colorRes) {
        mTabNormalColor = colorRes;
    }

    public void setTabTextBackgroundRes(int drawableRes) {
        mTabTextBackgroundRes = drawableRes;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}

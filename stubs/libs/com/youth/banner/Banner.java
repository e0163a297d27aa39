// Stand-in for the app's customised Banner (com.youth.banner:banner 1.4.x), not served: a ViewPager of
// the pages the image loader builds, looping or not, played on by a Handler every delayTime ms, with a
// dot or number indicator and an optional title; it plays only while attached to a window. Subclasses
// may give their own layout (getLayoutId); its first ViewPager becomes the banner's pager.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** setShape type: corners rounded by the given radius. */
    private static final int SHAPE_ROUND = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();

    private ViewPager viewPager;
    private LinearLayout circleIndicator;
    private TextView numIndicator;
    private TextView titleView;

    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean needLoop = true;
    private boolean downStopAutoPlay = true;
    private boolean downStopUpAutoPlay = true;
    private int count;
    private boolean pageListenerAdded;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && autoPlay && isAttachedToWindow()) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(needLoop ? next : next % count);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /** A layout holding the banner's ViewPager; 0 lets the banner make its own. */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The attrs argument is never read, so banner attributes set in XML (delay time, auto-play,
     * scroll time, indicator size and drawables) have no effect in this stub, unlike the library's
     * Banner, which reads its styleable attributes when it is built; here only the setters change
     * these settings.
     */
    protected void initView(Context context, AttributeSet attrs) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
            viewPager = findViewPager(this);
        }
        if (viewPager == null) {
            viewPager = new ViewPager(context);
            addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (viewPager.getId() == View.NO_ID) {
            viewPager.setId(View.generateViewId());
        }
        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        bottomBar.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        bottomBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        bottomBar.addView(numIndicator, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        circleIndicator = new LinearLayout(context);
        circleIndicator.setOrientation(LinearLayout.HORIZONTAL);
        circleIndicator.setPadding(padding, padding, padding, padding);
        addView(circleIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private static ViewPager findViewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findViewPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public Banner setImages(List<?> images) {
        imageUrls.clear();
        if (images != null) {
            imageUrls.addAll(images);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> bannerTitles) {
        titles.clear();
        if (bannerTitles != null) {
            titles.addAll(bannerTitles);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** How long the pager takes to slide to the next page, in ms. */
    public Banner setScrollTime(int scrollTime) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new FixedDurationScroller(getContext(), scrollTime));
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the pager keeps its own speed
        }
        return this;
    }

    public Banner setTitleTextSize(int textSizePx) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        return this;
    }

    /** Shape of the banner's outline; type 1 rounds the corners by {@code radius} px. */
    public Banner setShape(int type, final int radius) {
        if (type == SHAPE_ROUND) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    /** Whether the last image is followed by the first (and the first preceded by the last). */
    public Banner isNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
        return this;
    }

    /** Whether a touch stops the auto-play. */
    public Banner isDownStopAutoPlay(boolean downStopAutoPlay) {
        this.downStopAutoPlay = downStopAutoPlay;
        return this;
    }

    /** Whether a touch stops the auto-play and lifting the finger starts it again. */
    public Banner isNeedDownStopUpAutoPlay(boolean downStopUpAutoPlay) {
        this.downStopUpAutoPlay = downStopUpAutoPlay;
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows new images and titles from the first image on. */
    public void update(List<?> images, List<String> bannerTitles) {
        setImages(images);
        setBannerTitles(bannerTitles);
        start();
    }

    /** Builds the pages and the indicator from the current settings and starts the auto-play. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        stopAutoPlay();
        count = imageUrls.size();
        pages.clear();
        int pageCount = loops() ? count + 2 : count;
        for (int page = 0; page < pageCount; page++) {
            final int position = toRealPosition(page);
            final View view = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
            if (imageLoader != null) {
                final ImageLoaderInterface loader = imageLoader;
                loader.displayImage(getContext(), imageUrls.get(position), view,
                        source -> loader.displayImage(getContext(), source, view));
            }
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            pages.add(view);
        }
        if (!pageListenerAdded) {
            viewPager.addOnPageChangeListener(this);
            pageListenerAdded = true;
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(loops() ? 1 : 0, false);
        showIndicator();
        showPosition(0);
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(playNext);
        handler.postDelayed(playNext, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(playNext);
    }

    private boolean loops() {
        return needLoop && count > 1;
    }

    private int toRealPosition(int page) {
        if (!loops()) {
            return page;
        }
        return ((page - 1) % count + count) % count;
    }

    private boolean showsCircles() {
        return bannerStyle == BannerConfig.CIRCLE_INDICATOR || bannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE
                || bannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE;
    }

    private boolean showsNumber() {
        return bannerStyle == BannerConfig.NUM_INDICATOR || bannerStyle > BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE
                || bannerStyle == BannerConfig.NUM_INDICATOR_TITLE;
    }

    private boolean showsTitle() {
        return bannerStyle >= BannerConfig.NUM_INDICATOR_TITLE && !titles.isEmpty();
    }

    private void showIndicator() {
        circleIndicator.removeAllViews();
        boolean circles = showsCircles() && count > 1;
        circleIndicator.setVisibility(circles ? VISIBLE : GONE);
        if (circles) {
            int gravity = indicatorGravity == BannerConfig.LEFT ? Gravity.START
                    : indicatorGravity == BannerConfig.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            ((LayoutParams) circleIndicator.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
            int size = dp(6);
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size / 2;
                params.rightMargin = size / 2;
                circleIndicator.addView(dot, params);
            }
        }
        numIndicator.setVisibility(showsNumber() && count > 0 ? VISIBLE : GONE);
        titleView.setVisibility(showsTitle() ? VISIBLE : GONE);
    }

    /** Marks image {@code position} in the indicator and title. */
    private void showPosition(int position) {
        // Each dot is drawn as a plain oval, white when selected and half-transparent white
        // otherwise, unlike the library, which shows its selected and unselected indicator
        // drawables (settable through attributes) and sizes the dots from its indicator width and
        // height.
        for (int i = 0; i < circleIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            circleIndicator.getChildAt(i).setBackground(dot);
        }
        if (count > 0) {
            numIndicator.setText((position + 1) + "/" + count);
        }
        if (position < titles.size()) {
            titleView.setText(titles.get(position));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay && count > 1) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && (downStopAutoPlay || downStopUpAutoPlay)) {
                stopAutoPlay();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && downStopUpAutoPlay) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay && count > 1) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int page) {
        showPosition(toRealPosition(page));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (!loops() || state != ViewPager.SCROLL_STATE_IDLE) {
            return;
        }
        // the copies at both ends hand over to the image they copy
        int page = viewPager.getCurrentItem();
        if (page == 0) {
            viewPager.setCurrentItem(count, false);
        } else if (page == count + 1) {
            viewPager.setCurrentItem(1, false);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private final class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = pages.get(position);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private static final class FixedDurationScroller extends Scroller {
        private final int duration;

        FixedDurationScroller(Context context, int duration) {
            super(context, new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            });
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}

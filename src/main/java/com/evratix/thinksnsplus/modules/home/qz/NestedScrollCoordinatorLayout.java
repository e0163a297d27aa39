/*
 * Lets a CoordinatorLayout pass the nested scrolling of its inner children up to its own nested
 * scrolling parent, so it can also sit inside another nested scrolling container. At setup it adds
 * an invisible full-size child view whose behavior receives the nested scroll and fling callbacks
 * that CoordinatorLayout routes to child behaviors. That behavior casts the layout back to this
 * class and calls its nested scrolling child methods, which delegate to a
 * NestedScrollingChildHelper that talks to the outer parent. The pass mode set on the layout is
 * stored in the behavior and decides whether the outer parent's pre-scroll and pre-fling
 * consumption is reported back to the inner child.
 */
package com.evratix.thinksnsplus.modules.home.qz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class NestedScrollCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {

    public static final int PASS_MODE_COPY = 0;
    public static final int PASS_MODE_DIRECT = 1;
    /**
     * Limits pass mode arguments to the two constants above, checked at compile time only since
     * the annotation is not kept at runtime.
     */
    @IntDef({PASS_MODE_COPY, PASS_MODE_DIRECT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PassMode {
    }
    private static final String TAG = NestedScrollCoordinatorLayout.class.getSimpleName();

    /**
     * Held so that setPassMode can reach the behavior after construction.
     */
    private DummyBehavior dummyBehavior;
    private NestedScrollingChildHelper nestedScrollingChildHelper;

    public NestedScrollCoordinatorLayout(Context context) {
        super(context);
        initLayout();
    }

    public NestedScrollCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public NestedScrollCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        nestedScrollingChildHelper = new NestedScrollingChildHelper(this);
        // Must run after the helper is created because the overridden setter delegates to it;
        // enabling it lets startNestedScroll look for an outer parent.
        setNestedScrollingEnabled(true);
        View dummy = new View(getContext());
        dummyBehavior = new DummyBehavior<>();
        // Gives the dummy the layout's elevation as read at this moment; later elevation changes
        // are not copied to it.
        ViewCompat.setElevation(dummy, ViewCompat.getElevation(this));
        dummy.setFitsSystemWindows(false);
        // The dummy fills the layout but has no content, so it only exists to carry the behavior
        // that receives the nested scroll callbacks.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.setBehavior(dummyBehavior);
        addView(dummy, lp);
    }

    //--- NestedScrollingChild

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable @Size(2) int[] consumed, @Nullable @Size(2) int[] offsetInWindow) {
        return nestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable @Size(2) int[] offsetInWindow) {
        return nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingChildHelper.stopNestedScroll();
    }

    /**
     * The mode takes effect on the next event the behavior receives.
     */
    public void setPassMode(@PassMode int passMode) {
        if (dummyBehavior != null) {
            dummyBehavior.setPassMode(passMode);
        }
    }

    /**
     * Dummy behavior class
     *
     * @param <DummyView> view the behavior is attached to
     */
    public static class DummyBehavior<DummyView extends View> extends CoordinatorLayout.Behavior<DummyView> {
        @PassMode
        private int passMode = PASS_MODE_DIRECT;
        /**
         * Reused for every pre-scroll in copy mode to avoid allocating an array per event.
         */
        private final int[] tempConsumed = new int[2];

        public void setPassMode(@PassMode int passMode) {
            this.passMode = passMode;
        }

        @Override
        public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child,
                                        @NonNull View target, float velocityX, float velocityY) {
            // The pre-fling is always offered to the outer parent, whatever the mode.
            boolean result = ((NestedScrollCoordinatorLayout) coordinatorLayout).dispatchNestedPreFling(velocityX, velocityY);
            // In copy mode the outer parent's answer is dropped, so the inner child still flings
            // itself even if the parent handled the pre-fling.
            return passMode == PASS_MODE_DIRECT ? result : false;
        }

        @Override
        public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child,
                                      @NonNull View target, int dx, int dy,
                                      @NonNull int[] consumed, int type) {
            NestedScrollCoordinatorLayout nestedScrollCoordinatorLayout = (NestedScrollCoordinatorLayout) coordinatorLayout;
            if (passMode == PASS_MODE_DIRECT) {
                // The consumed array from CoordinatorLayout is passed on as is, so whatever the
                // outer parent consumes is reported back and the inner child scrolls only the
                // remainder.
                nestedScrollCoordinatorLayout.dispatchNestedPreScroll(dx, dy, consumed, null);
            } else if (passMode == PASS_MODE_COPY) {
                // The copy starts from the current values, so the outer parent sees the same
                // input; its changes stay in tempConsumed and are not written back. For example,
                // with dy 30 and a parent consuming 30, direct mode reports 30 consumed while copy
                // mode leaves consumed at its incoming value.
                tempConsumed[0] = consumed[0];
                tempConsumed[1] = consumed[1];
                nestedScrollCoordinatorLayout.dispatchNestedPreScroll(dx, dy, tempConsumed, null);
            }
        }

        @Override
        public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child,
                                   @NonNull View target, int dxConsumed, int dyConsumed,
                                   int dxUnconsumed, int dyUnconsumed, int type) {
            ((NestedScrollCoordinatorLayout) coordinatorLayout).dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
        }

        @Override
        public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child,
                                     @NonNull View target, float velocityX, float velocityY, boolean consumed) {
            // The fling result comes straight from the outer parent in both modes.
            return ((NestedScrollCoordinatorLayout) coordinatorLayout).dispatchNestedFling(velocityX, velocityY, consumed);
        }

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            NestedScrollCoordinatorLayout nestedScrollCoordinatorLayout = (NestedScrollCoordinatorLayout) coordinatorLayout;
            // The behavior accepts only when an outer parent accepts; otherwise CoordinatorLayout
            // sends this behavior none of the gesture's later events.
            boolean result = nestedScrollCoordinatorLayout.startNestedScroll(axes);
            return result;
        }

        @Override
        public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child, @NonNull View target, int type) {
            NestedScrollCoordinatorLayout nestedScrollCoordinatorLayout = (NestedScrollCoordinatorLayout) coordinatorLayout;
            // Ends the outer nested scroll when the inner gesture ends, pairing with the start
            // above.
            nestedScrollCoordinatorLayout.stopNestedScroll();
        }
    }
}

// Stand-in for the app's customised link builder (com.klinker.android:link_builder), not served: marks
// the text each Link's pattern matches in a TextView (colour, underline, pressed highlight) and hands
// taps and long presses on it to the Link's listeners.
package com.klinker.android.link_builder;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class LinkBuilder {

    private final TextView textView;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLinks(List<Link> links) {
        this.links.addAll(links);
        return this;
    }

    /** Marks the matches in the view's current text (its other spans stay) and sets the result back. */
    public CharSequence build() {
        SpannableString text = SpannableString.valueOf(textView.getText());
        for (Link link : links) {
            Matcher matcher = link.pattern.matcher(text);
            while (matcher.find()) {
                if (text.getSpans(matcher.start(), matcher.end(), TouchableSpan.class).length == 0) {
                    text.setSpan(new TouchableSpan(link, matcher.group()), matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(text);
        if (!(textView.getMovementMethod() instanceof TouchMovementMethod)) {
            textView.setMovementMethod(new TouchMovementMethod());
        }
        return text;
    }

    static final class TouchableSpan extends ClickableSpan {
        private final Link link;
        private final String text;
        boolean pressed;

        TouchableSpan(Link link, String text) {
            this.link = link;
            this.text = text;
        }

        @Override
        public void onClick(View widget) {
            if (link.clickListener != null) {
                link.clickListener.onClick(text, link.linkMetadata);
            }
        }

        void onLongClick() {
            if (link.longClickListener != null) {
                link.longClickListener.onLongClick(text, link.linkMetadata);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            boolean highlightText = pressed && link.textColorOfHighlightedLink != Color.TRANSPARENT;
            ds.setColor(highlightText ? link.textColorOfHighlightedLink : link.textColor);
            ds.setUnderlineText(link.underlined);
            ds.bgColor = pressed ? Color.argb(Math.round(255 * link.highlightAlpha),
                    Color.red(link.textColor), Color.green(link.textColor), Color.blue(link.textColor))
                    : Color.TRANSPARENT;
        }
    }

    /** Presses, taps and long presses on the spans; touches elsewhere go on as usual. */
    static final class TouchMovementMethod extends LinkMovementMethod {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private TouchableSpan pressedSpan;
        private boolean longPressed;
        private Runnable longPress;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressedSpan = spanAt(widget, buffer, event);
                    if (pressedSpan == null) {
                        break;
                    }
                    press(widget, true);
                    longPressed = false;
                    final TouchableSpan target = pressedSpan;
                    longPress = () -> {
                        longPressed = true;
                        target.onLongClick();
                    };
                    handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (pressedSpan != null && spanAt(widget, buffer, event) != pressedSpan) {
                        release(widget);
                    }
                    return pressedSpan != null || super.onTouchEvent(widget, buffer, event);
                case MotionEvent.ACTION_UP:
                    if (pressedSpan != null) {
                        TouchableSpan span = pressedSpan;
                        boolean wasLongPress = longPressed;
                        release(widget);
                        if (!wasLongPress) {
                            span.onClick(widget);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (pressedSpan != null) {
                        release(widget);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        private void press(TextView widget, boolean pressed) {
            pressedSpan.pressed = pressed;
            widget.invalidate();
        }

        private void release(TextView widget) {
            handler.removeCallbacks(longPress);
            press(widget, false);
            pressedSpan = null;
        }

        private static TouchableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            TouchableSpan[] spans = buffer.getSpans(offset, offset, TouchableSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}

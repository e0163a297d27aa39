// Stand-in for the app's customised link builder (com.klinker.android:link_builder), not served: what
// text to mark (a pattern, or a text as it is), how to draw it, and what a click or a long click on it does.
// LinkBuilder applies a list of them to a TextView.
package com.klinker.android.link_builder;

import android.graphics.Color;

import java.util.regex.Pattern;

public class Link {

    /** The text that stands for a web address in a feed's content. */
    public static final String DEFAULT_NET_SITE = "网页链接";

    public interface OnClickListener {
        void onClick(String clickedText, LinkMetadata metadata);
    }

    public interface OnLongClickListener {
        void onLongClick(String clickedText, LinkMetadata metadata);
    }

    final Pattern pattern;
    int textColor = Color.BLUE;
    int textColorOfHighlightedLink = Color.TRANSPARENT;
    float highlightAlpha = .2f;
    boolean underlined = true;
    LinkMetadata linkMetadata;
    OnClickListener clickListener;
    OnLongClickListener longClickListener;

    public Link(Pattern pattern) {
        this.pattern = pattern;
    }

    /** Marks {@code text} wherever it is. */
    public Link(String text) {
        this(Pattern.compile(Pattern.quote(text)));
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Colour of the text while the link is pressed; transparent keeps the text colour. */
    public Link setTextColorOfHighlightedLink(int color) {
        this.textColorOfHighlightedLink = color;
        return this;
    }

    /** Opacity of the background drawn behind the link while it is pressed. */
    public Link setHighlightAlpha(float highlightAlpha) {
        this.highlightAlpha = highlightAlpha;
        return this;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link setLinkMetadata(LinkMetadata linkMetadata) {
        this.linkMetadata = linkMetadata;
        return this;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public Link setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }
}

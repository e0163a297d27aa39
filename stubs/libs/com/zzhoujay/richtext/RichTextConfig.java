// Stand-in for RichText (com.zzhoujay.richtext:richtext), not served: the builder RichText.from
// returns.
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichTextConfig {

    private RichTextConfig() {
    }

    public static final class RichTextConfigBuild {
        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Sets the parsed text into the view. */
        public RichText into(TextView textView) {
            return new RichText(source, textView);
        }
    }
}

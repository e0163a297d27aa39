// Stand-in for RichText (com.zzhoujay.richtext:richtext), not served: shows an HTML-style text in a
// TextView, with its links clickable. Images in the text are not loaded.
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class RichText {

    RichText(String source, TextView textView) {
        textView.setText(parse(source));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Starts a rich text from its source; into(TextView) shows it. */
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    private static Spanned parse(String source) {
        String text = source == null ? "" : source;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }
}

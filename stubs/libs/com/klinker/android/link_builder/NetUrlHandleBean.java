// Stand-in for the app's customised link builder (com.klinker.android:link_builder), not served: the
// text a web-link span was made from, kept as link metadata, and the web address in it.
package com.klinker.android.link_builder;

import android.util.Patterns;

import java.io.Serializable;
import java.util.regex.Matcher;

public class NetUrlHandleBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String content;

    public NetUrlHandleBean(String content) {
        this.content = content;
    }

    /** The first web address in the text, or null. */
    public String getNetUrl() {
        Matcher matcher = Patterns.WEB_URL.matcher(content == null ? "" : content);
        return matcher.find() ? matcher.group() : null;
    }
}

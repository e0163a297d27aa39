// Stand-in for the app's customised link builder (com.klinker.android:link_builder), not served: the
// text a web-link span was made from, kept as link metadata.
package com.klinker.android.link_builder;

import java.io.Serializable;

public class NetUrlHandleBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String content;

    public NetUrlHandleBean(String content) {
        this.content = content;
    }
}

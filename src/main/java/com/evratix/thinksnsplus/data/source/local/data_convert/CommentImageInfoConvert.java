/*
 * Maps one CommentImageInfo to and from JSON text through BaseConvert; null stays null.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.CommentImageInfo;

/**
 * A comment picture as JSON.
 */
public class CommentImageInfoConvert extends BaseConvert<CommentImageInfo> {
    public CommentImageInfoConvert() {
        super(CommentImageInfo.class);
    }
}

package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import dagger.internal.DaggerGenerated;

/**
 * Builds a CommentPresenter around its view; the members come from CommentPresenter_MembersInjector.
 */
@DaggerGenerated
public final class CommentPresenter_Factory {
    private CommentPresenter_Factory() {
    }

    public static CommentPresenter newInstance(CommentContract.View view) {
        return new CommentPresenter(view);
    }
}

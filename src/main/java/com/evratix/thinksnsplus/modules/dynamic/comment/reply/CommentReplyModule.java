package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the comment thread page to Dagger as the contract view.
 */
@Module
public class CommentReplyModule {
    private final CommentReplyContract.View mView;

    public CommentReplyModule(CommentReplyContract.View view) {
        mView = view;
    }

    @Provides
    CommentReplyContract.View provideView() {
        return mView;
    }
}

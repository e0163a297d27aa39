package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the comment sheet to Dagger as the contract view.
 */
@Module
public class CommentPresenterModule {
    private final CommentContract.View mView;

    public CommentPresenterModule(CommentContract.View view) {
        mView = view;
    }

    @Provides
    CommentContract.View provideView() {
        return mView;
    }
}

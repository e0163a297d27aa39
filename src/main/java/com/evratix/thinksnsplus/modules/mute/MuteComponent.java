/*
 * Dagger component with no parent component and no scope, built only from MutePresenterModule.
 * Each inject method fills the MutePresenter that this module builds into one of the listed
 * screens, so it needs no AppComponent.
 */
package com.evratix.thinksnsplus.modules.mute;

import com.evratix.thinksnsplus.modules.dynamic.comment.reply.CommentReplyFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.longdetail.DynamicLongDetailFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListFragment;

import dagger.Component;

/**
 * Gives the screens that mute users their mute presenter.
 */
@Component(modules = MutePresenterModule.class)
public interface MuteComponent {
    void inject(VideoListFragment fragment);

    void inject(DynamicLongDetailFragment fragment);

    void inject(CommentReplyFragment fragment);

    void inject(DynamicDetailFragment fragment);
}

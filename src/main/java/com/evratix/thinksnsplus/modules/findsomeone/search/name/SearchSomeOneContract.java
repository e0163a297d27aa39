/*
 * Reuses the follow/fans list contract for a name search; the view adds only getKeyWord, the text
 * being searched.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;

/**
 * @Describe 按昵称找人：结果可关注或取消关注（同粉丝列表）
 */
public interface SearchSomeOneContract {

    interface View extends FollowFansListContract.View {
        String getKeyWord();
    }

    interface Presenter extends FollowFansListContract.Presenter {
    }
}

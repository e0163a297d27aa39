package com.evratix.thinksnsplus.utils;

import android.app.Activity;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * What the signed-in user may do. Publishing goods and knowledge are the server's can-publish
 * answers, which AuthRepository asks once a user signs in and keeps; the user's data carries no
 * administrator rights, so here nobody holds them; the author manages the author's own questions.
 */
public class TSUerPerMissonUtil {
    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    public boolean canPublishKnowledge() {
        return AppApplication.getContext().getAuthRepository().hasPublishRight(AuthRepository.KEY_CAN_PUBLISH_KNOWLEDGE);
    }

    public boolean canSendGoods() {
        return AppApplication.getContext().getAuthRepository().hasPublishRight(AuthRepository.KEY_CAN_SEND_GOODS);
    }

    public boolean isAdminUser() {
        return false;
    }

    public boolean hasKownMAdmin() {
        return false;
    }

    /**
     * Whether the user may manage (edit, delete) a question by {@code authorId}.
     */
    public boolean canManageQA(Long authorId) {
        return authorId != null && authorId == AppApplication.getMyUserIdWithdefault();
    }

    /**
     * Whether the user may delete anyone's feed, disable users or delete anyone's comment.
     */
    public boolean canDeleteFeed() {
        return false;
    }

    public boolean canDisableUser() {
        return false;
    }

    public boolean canDeleteComment() {
        return false;
    }

    /**
     * The end of an administrator's task.
     */
    public interface TaskListener {
        void onSuccess(Object data);

        void onFailure(String errorMsg, int errorCode);
    }

    /**
     * Puts the feed into the categories {@code pushCates} ({@link FeedTypeBean}s) and takes it out
     * of those with the ids {@code deleteCateIds}.
     */
    public void pushFeedToCategory(Activity activity, Long feedId, List pushCates, List deleteCateIds, TaskListener listener) {
        List<Long> push = new ArrayList<>();
        for (Object type : pushCates) {
            push.add(((FeedTypeBean) type).getId());
        }
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().getDynamicClient()
                .pushFeedToCategory(feedId, push, (List<Long>) deleteCateIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        listener.onFailure(message, code);
                    }
                });
    }
}

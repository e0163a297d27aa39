/*
 * Loads the review requests waiting on the current user and fills each one with its applicant's
 * profile. The request list is fetched first, then the distinct applicant ids go to
 * UserInfoRepository in one batch, and the users are matched back onto the same list before it is
 * emitted on the main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.message.MessageReviewBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 审核消息相关数据
 */
public class MessageReviewRepository {

    private final ServiceManager mServiceManager;
    private final UserInfoRepository mUserInfoRepository;

    @Inject
    public MessageReviewRepository(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
        this.mServiceManager = serviceManager;
        this.mUserInfoRepository = userInfoRepository;
    }

    /**
     * 待我审核的申请，带上申请人的用户信息
     *
     * @param after 上一页最后一条的 id，0 为第一页
     */
    public Observable<List<MessageReviewBean>> getReviewList(int limit, long after) {
        return mServiceManager.getUserInfoClient().getMessageReviewList(limit, after == 0 ? null : after)
                .flatMap(reviews -> {
                    // Builds the id list without duplicates: reviews from users 5, 7 and 5 give
                    // [5, 7].
                    List<Long> userIds = new ArrayList<>();
                    for (MessageReviewBean review : reviews) {
                        if (!userIds.contains(review.getUser_id())) {
                            userIds.add(review.getUser_id());
                        }
                    }
                    // An empty page is emitted as is, so no user lookup is made with an empty id
                    // list.
                    if (userIds.isEmpty()) {
                        return Observable.just(reviews);
                    }
                    return mUserInfoRepository.getUserInfo(userIds).map(users -> {
                        for (MessageReviewBean review : reviews) {
                            for (UserInfoBean user : users) {
                                // A review whose applicant is missing from the result keeps
                                // whatever user info it already had.
                                if (user.getUser_id() == review.getUser_id()) {
                                    review.setUserInfoBean(user);
                                }
                            }
                        }
                        return reviews;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

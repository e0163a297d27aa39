/*
 * Fetches feeds, comments, likes, Q&A topics and answers, rankings and search hints through
 * DynamicClient and SearchHistoryClient, and hands them on as Observables. Every request that
 * returns feeds, including the single-feed request, goes through handleDynamicList. That method
 * collects the authors missing from the payload, fetches them in one UserInfoRepository call,
 * attaches them, and then lets each feed prepare its display data. Most methods subscribe on an io
 * thread and deliver on the main thread; a few set only subscribeOn and deliver on the io thread.
 * Paging uses either an after value or an offset, depending on the endpoint.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.base.BaseApplication;
import com.evratix.thinksnsplus.data.beans.CircleHomePageBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentToll;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.SearchDataBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.SearchHistoryClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 动态相关数据，所有 Presenter 都注入了一个
 */
public class BaseDynamicRepository {

    /**
     * Protected, so subclasses share the same context, clients and user repository.
     */
    protected Context mContext;
    protected UserInfoRepository mUserInfoRepository;
    protected DynamicClient mDynamicClient;
    private final SearchHistoryClient mSearchHistoryClient;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        mContext = BaseApplication.getInstance();
        // The constructor builds its own UserInfoRepository from the same ServiceManager instead
        // of receiving one by injection.
        mUserInfoRepository = new UserInfoRepository(serviceManager);
        mDynamicClient = serviceManager.getDynamicClient();
        mSearchHistoryClient = serviceManager.getSearchHistoryClient();
    }

    /**
     * 补全动态列表：没有带用户信息的动态一次性批量取用户，再整理每条动态的显示数据
     *
     * @param feedType   未使用，列表来源的类型
     * @param isLoadMore 未使用，是否加载更多
     */
    protected Observable<List<DynamicDetailBean>> handleDynamicList(Observable<List<DynamicDetailBean>> observable,
                                                                    String feedType, boolean isLoadMore) {
        return observable
                .flatMap(dynamics -> {
                    // A LinkedHashSet drops duplicate authors while keeping the order they first
                    // appear in: feeds by users 5, 7 and 5 give the request list [5, 7].
                    Set<Long> userIds = new LinkedHashSet<>();
                    for (DynamicDetailBean dynamic : dynamics) {
                        // Feeds that already carry their author, and feeds with no user id, add
                        // nothing to the request.
                        if (dynamic.getUserInfoBean() == null && dynamic.getUser_id() != null) {
                            userIds.add(dynamic.getUser_id());
                        }
                    }
                    // An empty list, or a list where every author is already present, skips the
                    // user request and passes the same list on.
                    if (userIds.isEmpty()) {
                        return Observable.just(dynamics);
                    }
                    // A single request covers all missing authors. If it fails, the whole
                    // Observable errors and no feed reaches handleData.
                    return mUserInfoRepository.getUserInfo(new ArrayList<>(userIds)).map(users -> {
                        // If the same user comes back twice, the map keeps the last copy.
                        Map<Long, UserInfoBean> userById = new HashMap<>();
                        for (UserInfoBean user : users) {
                            userById.put(user.getUser_id(), user);
                        }
                        for (DynamicDetailBean dynamic : dynamics) {
                            if (dynamic.getUserInfoBean() == null) {
                                // A feed whose author was not returned gets null here and stays
                                // without user info.
                                dynamic.setUserInfoBean(userById.get(dynamic.getUser_id()));
                            }
                        }
                        return dynamics;
                    });
                })
                .map(dynamics -> {
                    for (DynamicDetailBean dynamic : dynamics) {
                        // handleData runs for every feed, whether its author came with the
                        // payload, was fetched above or is still missing.
                        dynamic.handleData();
                    }
                    return dynamics;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发布动态，在后台任务中执行
     */
    public Observable<Object> sendDynamicV2(SendDynamicDataBeanV2 sendDynamicDataBean) {
        // Only subscribeOn is set, so the result arrives on the io thread rather than on the main
        // thread.
        return mDynamicClient.sendDynamicV2(sendDynamicDataBean)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 草稿箱
     */
    public Observable<List<DynamicDetailBean>> getDynamicDraftListV2() {
        // Drafts also go through handleDynamicList, so they get authors and display data just like
        // published feeds.
        return handleDynamicList(mDynamicClient.getDynamicDraftListV2(), null, false);
    }

    /**
     * 立即删除一条动态（草稿）
     */
    public Observable<Object> immediatelyDeleteDynamic(long feedId) {
        return mDynamicClient.deleteDynamic(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置动态评论收费
     */
    public Observable<DynamicCommentToll> setDynamicCommentToll(Long feedId, int type) {
        return mDynamicClient.setDynamicCommentToll(feedId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 话题详情
     *
     * @param idOrTitle 话题 id 或话题名
     */
    public Observable<QATopicListBean> getQATopicDetail(String idOrTitle) {
        return mDynamicClient.getQATopicDetail(idOrTitle)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 创建话题，id 不为 null 时编辑该话题
     */
    public Observable<QATopicListBean> saveQATopic(Long id, String title, String description) {
        // A null id creates the topic with POST; any other id edits that topic with PATCH. Both
        // send the title and the description.
        return (id == null ? mDynamicClient.createQATopic(title, description) : mDynamicClient.editQATopic(id, title, description))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发动态时可选的话题
     */
    public Observable<ArrayList<QATopicListBean>> getQATopicList() {
        // Passing nulls leaves keyword, offset and limit out of the request, so no filter or
        // paging is sent.
        return getQATopicList(null, null, null);
    }

    /**
     * 话题列表的一页：标题含 keyword 的（空时全部），从 offset 起 limit 个
     */
    public Observable<ArrayList<QATopicListBean>> getQATopicList(String keyword, Long offset, Integer limit) {
        return mDynamicClient.getQATopicList(keyword, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 一条动态（补上作者）
     */
    public Observable<DynamicDetailBean> getDynamicDetailBeanV2(Long feedId) {
        return getDynamicDetailBeanV2(feedId, null);
    }

    /**
     * 一条动态（补上作者）；noticeId 是点进来的官方通知，服务器把它记为已读
     */
    public Observable<DynamicDetailBean> getDynamicDetailBeanV2(Long feedId, Long noticeId) {
        // The single feed is wrapped in a one-element immutable list so it can go through
        // handleDynamicList, which changes only the elements, never the list. The first element is
        // then unwrapped. A null noticeId leaves push_user_id out of the request.
        return handleDynamicList(mDynamicClient.getDynamicDetailBeanV2(feedId, noticeId).map(Collections::singletonList), null, false)
                .map(dynamics -> dynamics.get(0));
    }

    /**
     * 动态列表
     *
     * @param type video 只要带视频的动态
     */
    public Observable<List<DynamicDetailBean>> getDynamicListV2(String type, Long after) {
        // No limit is sent, so the server sets the page size. The load-more flag is true only for
        // a positive after: null or 0 gives false, and 20 gives true.
        return handleDynamicList(mDynamicClient.getDynamicListV2(type, after, null), type, after != null && after > 0);
    }

    /**
     * 转发某个内容（type 如 infos 资讯）的动态，after 之后的一页
     */
    public Observable<List<DynamicDetailBean>> getRepostedDynamicList(String type, Long id, Long after) {
        // Pages by TSListFragment.DEFAULT_PAGE_SIZE, using the same after rule as
        // getDynamicListV2.
        return handleDynamicList(mDynamicClient.getRepostedDynamicList(type, id, after, TSListFragment.DEFAULT_PAGE_SIZE), type,
                after != null && after > 0);
    }

    /**
     * 点赞的人
     */
    public Observable<List<DynamicDigListBean>> getDynamicDigListV2(Long feedId) {
        // No limit is sent, and this endpoint has no after parameter, so one request returns what
        // the server sends for the feed.
        return mDynamicClient.getDynamicDigListV2(feedId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 购买付费动态（积分）
     */
    public Observable<Object> payNote(Long feedId) {
        return mDynamicClient.payNote(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 动态的评论
     *
     * @param pid 一级评论的 id 时取它的回复，null 时取一级评论（带回复）
     */
    public Observable<List<DynamicCommentBean>> getDynamicComments(Long feedId, Long pid, Long after) {
        // after pages within the chosen level, either top-level comments or the replies under pid;
        // the limit is left out of the request.
        return mDynamicClient.getDynamicCommentListV2(feedId, pid, after, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发评论
     *
     * @param pid         回复所属的一级评论，0 为一级评论
     * @param replyUserId 被回复的用户，可为 null
     * @param imageUrl    评论带的图片，可为 null
     */
    public Observable<DynamicCommentBean> sendDynamicComment(Long feedId, String content, long pid, Long replyUserId, String imageUrl) {
        // pid is a primitive, so it is always sent; a null replyUserId or imageUrl leaves that
        // form field out.
        return mDynamicClient.sendDynamicComment(feedId, content, pid, replyUserId, imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result arrives on the main thread. The body is untyped, so only success or failure
     * carries meaning.
     */
    public Observable<Object> deleteDynamicComment(Long feedId, Long commentId) {
        return mDynamicClient.deleteDynamicComment(feedId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 热门问答话题
     */
    public Observable<List<HotAQBean>> getHotQATopics() {
        // No observeOn is applied, so the topics are delivered on the io thread.
        return mDynamicClient.getHotQATopics()
                .subscribeOn(Schedulers.io());
    }

    /**
     * 问题的回答，type 见 DynamicClient.getQAAnswers
     */
    public Observable<List<DynamicDetailBean>> getQAAnswers(int qaId, String type, int offset) {
        // Offset paging: offset 0 is the first page, and any positive offset counts as loading
        // more.
        return handleDynamicList(mDynamicClient.getQAAnswers(qaId, type, offset, TSListFragment.DEFAULT_PAGE_SIZE), type, offset > 0);
    }

    /**
     * 我的问题收到的回答，after 之后的一页
     */
    public Observable<List<DynamicDetailBean>> getQAReceivedAnswers(Long after) {
        // Pages by after with the default page size; a null or non-positive after is treated as
        // the first page.
        return handleDynamicList(mDynamicClient.getQAReceivedAnswers(after, TSListFragment.DEFAULT_PAGE_SIZE), null, after != null && after > 0);
    }

    /**
     * 圈子首页数据
     */
    public Observable<CircleHomePageBean> getCircleHomePageData() {
        return mDynamicClient.getCircleHomePageData()
                .subscribeOn(Schedulers.io());
    }

    /**
     * 搜索框提示数据
     */
    public Observable<SearchDataBean> getSearchData() {
        // Like getCircleHomePageData, this delivers on the io thread.
        return mSearchHistoryClient.getSearchList()
                .subscribeOn(Schedulers.io());
    }

    /**
     * 圈子排行，type 见 DynamicClient.getCircleRankList
     */
    public Observable<List<CircleListBean>> getCircleRankList(String type, Integer offset, Integer limit) {
        // Offset and limit are passed as given, and null values are left out of the request;
        // getUserRankList follows the same rule.
        return mDynamicClient.getCircleRankList(type, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用户排行，type 见 DynamicClient.getUserRankList
     */
    public Observable<List<UserInfoBean>> getUserRankList(String type, Integer offset, Integer limit) {
        return mDynamicClient.getUserRankList(type, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Loads the dynamic list for a circle or for the home feed and passes results to the view.
 * requestNetData refreshes or pages the current type; getTabSelectData switches type, showing a
 * cached first page at once, or only preloads when from is negative. Each first page that arrives
 * is remembered per type in mFirstPages, which requestCacheData serves, and non-empty results are
 * saved to the local dao. mCurrentType and mPage are the shared state: callbacks compare the type
 * they captured with mCurrentType, so results for a type no longer shown do not reach the list.
 * Likes and collections are queued as background tasks, while deletion is requested immediately.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.CircleHomePageBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean;
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.RecommendRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 动态列表：圈子动态按分类分页，首页（圈子 id 0 及以下）另取头部数据（圈子首页、金刚区）
 */
public class DynamicPresenter extends AppBasePresenter<DynamicContract.View> implements DynamicContract.Presenter {

    /**
     * Starting type; loadPage also passes true as the last repository argument only for this type.
     */
    private static final String DEFAULT_TYPE = "recommend";
    /**
     * 资讯详情里的列表：转发这篇资讯的动态（资讯的评论）
     */
    public static final String FROM_INFO_DETAIL = "from_info_detial";

    @Inject
    BaseCircleRepository mBaseCircleRepository;
    @Inject
    RecommendRepository mRecommendRepository;
    /**
     * 取到的动态存在本地，详情页按 id 从这里取
     */
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;

    /**
     * 当前显示的分类
     */
    private String mCurrentType = DEFAULT_TYPE;
    /**
     * 当前分类已加载到的页
     */
    private int mPage = 1;
    /**
     * 各分类第一页（预取或最近一次刷新的结果）
     */
    private final Map<String, List<DynamicDetailBean>> mFirstPages = new HashMap<>();

    @Inject
    public DynamicPresenter(DynamicContract.View rootView) {
        super(rootView);
    }

    private long circleId() {
        Long circleId = mRootView.getCircleId();
        return circleId == null ? 0L : circleId;
    }

    /**
     * With the FROM_INFO_DETAIL tag the type and page are ignored and the reposts of the info
     * given by getInfoId are requested, paged by maxId alone.
     */
    private Observable<List<DynamicDetailBean>> loadPage(String type, int page, Long maxId) {
        if (FROM_INFO_DETAIL.equals(mRootView.getFromTag())) {
            return mBaseDynamicRepository.getRepostedDynamicList("infos", mRootView.getInfoId(), maxId);
        }
        return mBaseCircleRepository.getCircleDynamicListBean(circleId(), page, maxId, type, DEFAULT_TYPE.equals(type));
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Load more asks for mPage + 1 and passes maxId; a refresh asks for page 1 without maxId.
        // Example: with mPage 2 a load more requests page 3, and mPage becomes 3 only on success,
        // so a failed request can be retried for the same page.
        final int page = isLoadMore ? mPage + 1 : 1;
        final String type = mCurrentType;
        addSubscrebe(loadPage(type, page, isLoadMore ? maxId : null)
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        // The captured type is compared with the current one because the user may
                        // have switched tabs while the request was in flight.
                        if (!type.equals(mCurrentType)) {
                            // 旧分类的结果丢掉，但加载更多的状态要结束，否则底部一直在加载
                            if (isLoadMore) {
                                mRootView.onResponseError(null, true);
                            }
                            return;
                        }
                        mPage = page;
                        insertOrUpdateData(data, isLoadMore);
                        if (!isLoadMore) {
                            // Only a refresh replaces the cached first page of the type; pages
                            // from load more are not cached.
                            mFirstPages.put(type, data);
                        }
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                        // Header data is requested only after a refresh and only when the view has
                        // no from tag, such as the info-detail list.
                        if (!isLoadMore && mRootView.getFromTag() == null) {
                            requestHeaderData();
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A failure without an exception is reported with a null throwable so the
                        // view still ends its refresh or loading state.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * 头部：一个圈子取它的广告和置顶动态；首页取圈子首页数据、金刚区、广告、热门问答和首页置顶（霸榜）的第一条，
     * 任一失败按 null 处理
     */
    @SuppressWarnings("unchecked")
    private void requestHeaderData() {
        long circleId = circleId();
        // A positive circle id requests the circle's adverts; zero or negative requests the home
        // ones.
        Observable<List<RealAdvertListBean>> banners = mSystemRepository.getAdverts(circleId > 0 ? "circle" : "circle_home")
                .onErrorReturn(throwable -> null);
        // Math.max turns a negative circle id into 0 for the pinned request.
        Observable<List<DynamicDetailBean>> pinned = mBaseCircleRepository.getPinnedDynamics(Math.max(circleId, 0))
                .onErrorReturn(throwable -> null);
        // For a circle, only adverts and the pinned list reach the view; every other header
        // argument is null.
        if (circleId > 0) {
            addSubscrebe(Observable.zip(banners, pinned, (ads, tops) -> new Object[]{ads, tops})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> mRootView.updateCircleHeaderData(null, (List<RealAdvertListBean>) result[0],
                            null, null, null, (List<DynamicDetailBean>) result[1], null), Throwable::printStackTrace));
            return;
        }
        Observable<CircleHomePageBean> homePage = mBaseDynamicRepository.getCircleHomePageData()
                .onErrorReturn(throwable -> null);
        Observable<List<FourDataBean>> fourData = mRecommendRepository.fetchFourDataList()
                .onErrorReturn(throwable -> null);
        Observable<List<HotAQBean>> hotAsks = mBaseDynamicRepository.getHotQATopics()
                .onErrorReturn(throwable -> null);
        // onErrorReturn on each source turns a failed request into null, so one failure does not
        // cancel the other parts of the zip.
        addSubscrebe(Observable.zip(homePage, fourData, banners, pinned, hotAsks, (page, four, ads, tops, asks) -> new Object[]{page, four, ads, tops, asks})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the first pinned dynamic goes to the view, and null is passed when the
                    // list is null or empty.
                    List<DynamicDetailBean> tops = (List<DynamicDetailBean>) result[3];
                    mRootView.updateCircleHeaderData((CircleHomePageBean) result[0], (List<RealAdvertListBean>) result[2],
                            (List<FourDataBean>) result[1], tops == null || tops.isEmpty() ? null : tops.get(0), null, null,
                            (List<HotAQBean>) result[4]);
                }, Throwable::printStackTrace));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Load more gets no cached page; a refresh gets the stored first page of the current type,
        // which is null if that type has not been fetched yet.
        mRootView.onCacheResponseSuccess(isLoadMore ? null : mFirstPages.get(mCurrentType), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Null or empty results are not saved and return false.
        if (data == null || data.isEmpty()) {
            return false;
        }
        mDynamicDetailBeanGreenDao.saveMultiData(data);
        return true;
    }

    @Override
    public void getTabSelectData(String type, int from) {
        // A negative from means preload: mCurrentType and the view stay untouched and only the
        // first page is fetched and cached. Example: preloading "hot" while "recommend" is shown
        // fills mFirstPages for "hot" only.
        final boolean preload = from < 0;
        if (!preload) {
            mCurrentType = type;
            // A cached first page is shown at once and then replaced when the network result
            // arrives.
            List<DynamicDetailBean> cached = mFirstPages.get(type);
            if (cached != null) {
                mRootView.onNetResponseSuccess(cached, false);
            }
        }
        addSubscrebe(loadPage(type, 1, null)
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        // The page is cached even when the type is no longer current, so returning
                        // to that tab can show it right away.
                        mFirstPages.put(type, data);
                        insertOrUpdateData(data, false);
                        // 只有仍是当前分类时才显示，快速切换时旧分类的结果不覆盖新分类
                        if (!preload && type.equals(mCurrentType)) {
                            // mPage is reset to 1 only when the result belongs to the type on
                            // screen.
                            mPage = 1;
                            mRootView.onNetResponseSuccess(data, false);
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Errors are shown only for the type on screen and never for a preload.
                        if (!preload && type.equals(mCurrentType)) {
                            mRootView.onResponseError(throwable, false);
                        }
                    }
                }));
    }

    @Override
    public void handleLike(DynamicDetailBean dynamicBean) {
        // A dynamic without an id is ignored by like, collect and delete.
        if (dynamicBean.getId() == null) {
            return;
        }
        // The bean's current has_digg value decides the method: true sends PUT, false sends
        // DELETE.
        sendBackgroundTask(dynamicBean.isHas_digg(), "api/v2/feeds/%d/like", dynamicBean.getId());
    }

    @Override
    public void handleCollect(DynamicDetailBean dynamicBean) {
        if (dynamicBean.getId() == null) {
            return;
        }
        // The collect flag is flipped locally first; the request and the message then follow the
        // new value, PUT with a success message when now collected, DELETE with a cancel message
        // otherwise.
        dynamicBean.setHas_collect(!dynamicBean.isHas_collect());
        sendBackgroundTask(dynamicBean.isHas_collect(), "api/v2/feeds/%d/collections", dynamicBean.getId());
        mRootView.showSnackSuccessMessage(mContext.getString(dynamicBean.isHas_collect()
                ? com.evratix.thinksnsplus.R.string.dynamic_collect_success
                : com.evratix.thinksnsplus.R.string.dynamic_collect_cancel));
    }

    /**
     * put 为 true 时 PUT，否则 DELETE；请求在后台任务中发送
     */
    private void sendBackgroundTask(boolean put, String pathFormat, long id) {
        BackgroundRequestTaskBean task = new BackgroundRequestTaskBean();
        task.setMethodType(put ? BackgroundTaskRequestMethodConfig.PUT : BackgroundTaskRequestMethodConfig.DELETE_V2);
        // Locale.US keeps the id in ASCII digits; for example id 42 gives "api/v2/feeds/42/like".
        task.setPath(String.format(Locale.US, pathFormat, id));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(task);
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicBean, int position) {
        if (dynamicBean.getId() == null) {
            return;
        }
        // On success the view removes the dynamic at the given position; on failure the server
        // message is shown.
        addSubscrebe(mBaseDynamicRepository.immediatelyDeleteDynamic(dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.onDynamicDeleted(dynamicBean, position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * 页面显示与否不影响取数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}

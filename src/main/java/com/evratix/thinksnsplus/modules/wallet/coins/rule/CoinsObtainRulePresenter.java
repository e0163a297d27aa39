/*
 * Drives the coin-earning rules screen by running three network requests and passing their results
 * to the view. Check-in posts a sign-in and, on success, adds the earned points to the cached
 * user's balance before telling the view. Check-in info is loaded in two chained requests: the
 * page info first, then the signed-today status, which is copied into the page info. The task list
 * request always ends by showing the bottom view. Each subscription is handed to addSubscrebe; the
 * info and task loads do nothing when no user is logged in, while checkin does not check this.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.DefaultUserInfoConfig;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class CoinsObtainRulePresenter extends AppBasePresenter<CoinsObtainRuleContract.View>
    implements CoinsObtainRuleContract.Persenter {

  @Inject
  public CoinsObtainRulePresenter(CoinsObtainRuleContract.View rootView) {
    super(rootView);
  }

  @Override
  public void checkin() {
    // On success the cached user is looked up by the current id. When both the user and its
    // currency exist, the earned points are added and the cache is saved. For example, a sum of
    // 100 plus 5 points gives 105. The view is told about the check-in even when the cache held no
    // user.
    BaseSubscribeForV2 subscribe = new BaseSubscribeForV2<CheckInBean>() {
      @Override
      public void onSuccess(CheckInBean data) {
        // 刷新用户余额
        UserInfoBean cacheUserInfoBean = getUserInfoBeanGreenDaoImpl().getUserInfoById(String.valueOf(AppApplication.getMyUserIdWithdefault()));
        if (cacheUserInfoBean != null && cacheUserInfoBean.getCurrency() != null) {
          cacheUserInfoBean.getCurrency().setSum(cacheUserInfoBean.getCurrency().getSum() + data.getGet_integral());
          getUserInfoBeanGreenDaoImpl().insertOrReplace(cacheUserInfoBean);
          mRootView.updateUserBalance(cacheUserInfoBean.getCurrency());
        }
        mRootView.checkinSuccess(data);
      }

      @Override
      public void onFailure(String message, int code) {
        // A server-side failure shows the server's message as is.
        mRootView.showMessage(message);
      }

      @Override
      public void onException(Throwable throwable) {
        showErrorTip(throwable);
      }
    };
    addSubscrebe(getUserInfoRepository().checkIn().subscribe(subscribe));
  }

  /**
   * Only the signed flag moves across. The target is changed in place and returned, so the
   * caller's page-info object itself carries the status.
   */
  private static CheckInBean copyIsSign(CheckInBean target, CheckInBean resource) {
    target.setIs_sign(resource.isIs_sign());
    return target;
  }

  /**
   * 合并签到状态和签到页面信息
   */
  private Observable mergeCheckedInStatus(CheckInBean resource) {
    // This starts the second request. Its result is mapped onto resource, so the stream emits the
    // page info from the first request rather than the status bean.
    Observable<CheckInBean> checkInBeanObservable = getUserInfoRepository().checkIsCheckedIn();
    return checkInBeanObservable.map(new Func1<CheckInBean, CheckInBean>() {
      @Override
      public CheckInBean call(CheckInBean checkInBean) {
        return copyIsSign(resource, checkInBean);
      }
    });
  }

  @Override
  public void getCheckInInfo() {
    if (!isLogin()) {
      return;
    }
    // flatMap makes the status request start only after the page info arrives. If either request
    // fails, the base subscriber handling runs and updateCheckInInfo is never called.
    addSubscrebe(getUserInfoRepository().getCheckInInfo()
        .flatMap(new Func1<CheckInBean, Observable<CheckInBean>>() {
          @Override
          public Observable<CheckInBean> call(CheckInBean resource) {
            return mergeCheckedInStatus(resource);
          }
        })
        .subscribe(new BaseSubscribeForV2<CheckInBean>() {
          @Override
          public void onSuccess(CheckInBean data) {
            mRootView.updateCheckInInfo(data);
          }

          @Override
          public void onException(Throwable throwable) {
            super.onException(throwable);
          }

          @Override
          public void onFailure(String message, int code) {
            super.onFailure(message, code);
          }
        }));
  }

  @Override
  public UserInfoBean getCurrenUserInfo() {
    // This reads the local cache only and makes no request. When the cache has no entry for the
    // current id, it falls back to a default user built for that same id.
    UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getMyUserIdWithdefault());
    if (userInfoBean == null) {
      userInfoBean = DefaultUserInfoConfig.getDefaultUserInfo(mContext, AppApplication.getMyUserIdWithdefault());
    }
    return userInfoBean;
  }

  @Override
  public void refreshData() {
    if (!isLogin()) {
      return;
    }
    BaseSubscribeForV2 subscribe = new BaseSubscribeForV2<List<ZhiyiTaskBean>>() {
      @Override
      public void onSuccess(List<ZhiyiTaskBean> data) {
        // showBottomView is called on success, exception and failure alike, so the bottom view
        // appears whatever the task request's outcome.
        mRootView.updateDate(data, true);
        mRootView.showBottomView();
      }

      @Override
      public void onException(Throwable throwable) {
        super.onException(throwable);
        mRootView.showMessage(throwable.getMessage());
        mRootView.showBottomView();
      }

      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.showMessage(message);
        mRootView.showBottomView();
      }
    };
    addSubscrebe(getUserInfoRepository().getTaskList().subscribe(subscribe));
  }
}

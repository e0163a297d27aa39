/*
 * Loads the signed-in user's profile and merchant contact details into the edit screen, uploads a
 * chosen picture, and saves edited fields. getUserInfo starts two independent requests, so
 * setUserInfo and setMerchantInfo can reach the view in either order. saveUserInfo chains the
 * profile and merchant updates and reports a single success once both streams have finished. Each
 * request is registered through addSubscrebe, and the loading snackbar shown before an upload or
 * save is dismissed in the success handler.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.request.MerchantInfoRequestBean;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * @Describe 编辑资料：取当前用户和商家联系方式，上传图片，保存改了的资料（资料和商家联系方式都保存成功才算成功）
 */
public class UserInfoPresenter extends AppBasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    /**
     * Set by UserInfoPresenter_Factory after the constructor returns, so this and the other
     * injected fields are still null inside the constructor.
     */
    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    ShopRepository mShopRepository;
    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    @Inject
    public UserInfoPresenter(UserInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfo() {
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Tags are cached locally only when the profile carries them; a profile
                        // without tags leaves the cache as it was.
                        if (data.getTags() != null) {
                            mUserTagBeanGreenDao.saveMultiData(data.getTags());
                        }
                        mRootView.setUserInfo(data);
                    }
                }));
        // only a merchant has contact information
        addSubscrebe(mShopRepository.getMerchantInfo()
                .subscribe(new BaseSubscribeForV2<MerchantInfoBean>() {
                    @Override
                    protected void onSuccess(MerchantInfoBean data) {
                        mRootView.setMerchantInfo(data);
                    }
                }));
    }

    @Override
    public void upLoadImage(String filePath, boolean isHead) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.edit_userinfo_uploading));
        addSubscrebe(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, filePath, "public", false, null)
                .subscribe(new ErrorTipSubscriber<UploadTaskResult>() {
                    @Override
                    protected void onSuccess(UploadTaskResult data) {
                        mRootView.dismissSnackBar();
                        // isHead and filePath come back to the view untouched along with the
                        // uploaded node, so the view can tell which of its pictures this upload
                        // belongs to.
                        mRootView.imageUploaded(isHead, data.getNode(), filePath);
                    }
                }));
    }

    @Override
    public void saveUserInfo(Map<String, String> changes, String qrCode, String weChat) {
        // An empty change map, or both contact fields null, swaps in Observable.just(null), which
        // completes without any request. map(x -> x) only widens each stream to Observable<Object>
        // so concat can take both.
        Observable<Object> userInfo = changes.isEmpty() ? Observable.just(null)
                : getUserInfoRepository().changeUserInfo(changes).map(user -> user);
        Observable<Object> merchant = qrCode == null && weChat == null ? Observable.just(null)
                : mShopRepository.updateMerchantInfo(new MerchantInfoRequestBean(qrCode, weChat, null)).map(result -> result);
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.edit_userinfo_saving));
        // concat subscribes to the merchant update only after the profile update completes, and
        // toList emits once both are done. If the first fails, the second never starts. Example:
        // changes {name}, qrCode null and weChat set gives two requests and a two-item list. Empty
        // changes with both contact fields null gives [null, null] and saveSuccess with no request
        // at all.
        addSubscrebe(Observable.concat(userInfo, merchant).toList()
                .subscribe(new ErrorTipSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.dismissSnackBar();
                        mRootView.saveSuccess();
                    }
                }));
    }
}

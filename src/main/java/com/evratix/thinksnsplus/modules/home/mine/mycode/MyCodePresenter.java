/*
 * Encodes the current user's web page address into a QR bitmap off the main thread, hands it to
 * the view and keeps it for sharing. Sharing sends the user's name in the title, plus the bio, the
 * page address and the bitmap, through the injected SharePolicy. This presenter is registered as
 * the callback that turns share outcomes into snack messages. Sharing does nothing until a code
 * has been made, so createUserCodePic must complete first.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 我的二维码：二维码的内容是当前用户主页的网页地址；分享走分享面板
 */
public class MyCodePresenter extends AppBasePresenter<MyCodeContract.View> implements MyCodeContract.Presenter, OnShareCallbackListener {
    /**
     * Path and query start, passed with the user id to getShareH5Path.
     */
    private static final String USER_PAGE = "h5/#/user?";

    @Inject
    SharePolicy mSharePolicy;
    /**
     * Set only on a successful encode. While it is null, shareMyCode returns early.
     */
    private Bitmap mQrCode;

    @Inject
    public MyCodePresenter(MyCodeContract.View rootView) {
        super(rootView);
    }

    /**
     * The same address is both encoded into the picture and set as the share link.
     */
    private String userPage(UserInfoBean user) {
        return UmengConfig.TSH5ShareUtils.getShareH5Path(USER_PAGE, user.getUser_id());
    }

    @Override
    public void createUserCodePic() {
        // The user is read once and captured, so the card and the code shown together come from
        // the same user object.
        UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
        // The encode runs on the computation scheduler and the result arrives on the main thread.
        // Any encode error still calls setMyCode, with a null bitmap, so the view can show its
        // empty state.
        addSubscrebe(Observable.fromCallable(() -> QRCodeEncoder.syncEncodeQRCode(userPage(user),
                BGAQRCodeUtil.dp2px(mContext, 200), Color.BLACK, null))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    mQrCode = bitmap;
                    mRootView.setMyCode(user, bitmap);
                }, throwable -> mRootView.setMyCode(user, null)));
    }

    @Override
    public void shareMyCode() {
        // Returns silently when encoding failed or has not finished yet.
        if (mQrCode == null) {
            return;
        }
        UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
        ShareContent content = new ShareContent();
        content.setTitle(mContext.getString(R.string.mine_my_code_share_title, user.getName()));
        content.setContent(user.getBio());
        content.setUrl(userPage(user));
        content.setBitmap(mQrCode);
        mSharePolicy.setShareContent(content);
        // Registering this presenter routes results to onSuccess, onError, onCancel and
        // onCustomCallBack below.
        mSharePolicy.setOnShareCallbackListener(this);
        mSharePolicy.showShare(((Fragment) mRootView).getActivity());
    }

    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onSuccess(Share share, Long resourceId) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        // Falls back to the generic failure text when there is no throwable or it has no message.
        mRootView.showSnackErrorMessage(throwable == null || throwable.getMessage() == null
                ? mContext.getString(R.string.share_fail) : throwable.getMessage());
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_cancel));
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Only the two WeChat targets are handled here. They go through the policy's own WeChat
        // and Moments calls, and any other target is ignored.
        if (share == Share.WEIXIN) {
            mSharePolicy.shareWechat(((Fragment) mRootView).getActivity(), this);
        } else if (share == Share.WEIXIN_CIRCLE) {
            mSharePolicy.shareMoment(((Fragment) mRootView).getActivity(), this);
        }
    }
}

/*
 * Loads a circle and its post permission for the editor, then saves the edits. saveCircle creates
 * a circle when the id is 0 and modifies the existing one otherwise. Either way the result is
 * reduced to the circle id, and a permission request is chained on that id only when the
 * permission changed. On success it records the permission, renames the locally cached circle if
 * one was loaded, and tells the view to finish.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CirclePubPermission;
import com.evratix.thinksnsplus.data.beans.CreateCircleResultBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * @Describe 编辑圈子（圈子 id 为 0 时创建圈子）：取圈子和它的发帖权限；保存圈名、简介，发帖权限改了也保存；本地缓存的圈子随之更新
 */
public class EditCirclePresenter extends AppBasePresenter<EditCircleContract.View> implements EditCircleContract.Presenter {

    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    CircleListBeanGreenDaoImpl mTopicListBeanGreenDao;
    @Inject
    BaseCircleRepository mCircleRepository;

    private CircleListBean mCircle;
    /**
     * The permission last loaded or saved; saveCircle compares against it to skip sending an
     * unchanged permission.
     */
    private String mPermission;

    @Inject
    public EditCirclePresenter(EditCircleContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadCircle() {
        // The circle and permission requests run independently, so either can finish first, and
        // each updates the view on its own; failures get only the base subscriber's handling.
        addSubscrebe(mCircleRepository.getCircleDetailBean(mRootView.getCircleId())
                .subscribe(new BaseSubscribeForV2<CircleListBean>() {
                    @Override
                    protected void onSuccess(CircleListBean data) {
                        mCircle = data;
                        mRootView.showCircle(data);
                    }
                }));
        addSubscrebe(mCircleRepository.getPubPermission(mRootView.getCircleId())
                .subscribe(new BaseSubscribeForV2<CirclePubPermission>() {
                    @Override
                    protected void onSuccess(CirclePubPermission data) {
                        mPermission = data.getPermission();
                        mRootView.showPermission(mPermission);
                    }
                }));
    }

    @Override
    public void saveCircle(String name, String intro, String permission) {
        // An empty name stops the save before any request is made.
        if (TextUtils.isEmpty(name)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.circle_name_empty));
            return;
        }
        Long circleId = mRootView.getCircleId();
        // Both branches yield the circle id. With id 0, a create that returns 42 gives 42;
        // otherwise the existing id is passed through.
        Observable<Long> saved = circleId == 0
                ? mCircleRepository.createCircle(name, null, null, null, null, intro, null, false, false, null, null)
                .map(CreateCircleResultBean::getId)
                : mCircleRepository.modifyCircle(name, circleId, null, null, null, null, intro, null, false, false, null, null)
                .map(result -> circleId);
        // A null permission, or one equal to the loaded value, skips the permission request.
        // map(id -> id) only widens the type to Observable<Object>.
        Observable<Object> save = permission != null && !permission.equals(mPermission)
                ? saved.flatMap(id -> mCircleRepository.setCirclePermission(id, permission)) : saved.map(id -> id);
        addSubscrebe(save.subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Stored so that a later save from this presenter compares against the value just
                // saved.
                mPermission = permission;
                // In create mode mCircle stays null and the cache is not written; otherwise only
                // the name is copied onto the cached bean before insertOrReplace.
                if (mCircle != null) {
                    mCircle.setName(name);
                    mTopicListBeanGreenDao.insertOrReplace(mCircle);
                }
                mRootView.saveSuccess();
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }
}

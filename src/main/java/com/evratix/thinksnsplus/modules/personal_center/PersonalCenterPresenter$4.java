/*
 * Handles the result of a user-info request for the personal-center presenter. On success it
 * passes the bean to the presenter, then either reports a full load error or fetches the user's
 * tags. It stores those tags on the bean and continues in PersonalCenterPresenter$4$1 on the main
 * thread. Failures and exceptions both end in loadAllError.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PersonalCenterPresenter$4 extends BaseSubscribeForV2<UserInfoBean> {
    public final PersonalCenterPresenter this$0;
    public final boolean val$isRefresh;

    public PersonalCenterPresenter$4(PersonalCenterPresenter presenter, boolean isRefresh) {
        this$0 = presenter;
        val$isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        PersonalCenterPresenter.access$000(this$0, data, val$isRefresh);
        // The null test comes first so longValue() is never called on a null id; a missing id and
        // an id of 0 are treated alike.
        if (data.getUser_id() == null || data.getUser_id().longValue() == 0) {
            ((PersonalCenterContract.View) PersonalCenterPresenter.access$100(this$0)).loadAllError();
        } else {
            PersonalCenterPresenter.access$800(this$0).getUserTags(data.getUser_id()).flatMap(l -> PersonalCenterPresenter$4.applyTags(data, l)).observeOn(AndroidSchedulers.mainThread()).subscribe(new PersonalCenterPresenter$4$1(this, data));
        }
    }

    /**
     * Mutates the bean in place and emits an empty list only to match the type
     * PersonalCenterPresenter$4$1 expects.
     */
    private static Observable<List<CircleListBean>> applyTags(UserInfoBean data, List list) {
        data.setTags(list);
        return Observable.just(new ArrayList<>());
    }

    @Override
    public void onFailure(String message, int code) {
        ((PersonalCenterContract.View) PersonalCenterPresenter.access$600(this$0)).loadAllError();
    }

    @Override
    public void onException(Throwable throwable) {
        ((PersonalCenterContract.View) PersonalCenterPresenter.access$700(this$0)).loadAllError();
    }
}

/*
 * Contract between the member posting-permission screen and its presenter. The view supplies the
 * circle id, the search text and the members whose check state changed. The presenter loads pages
 * of members and sends one permission change per call, then reports success back to the view.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * @Describe 圈子成员的发帖权限：搜索成员，勾选后允许或取消发帖
 */
public interface AllowMembersContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * Circle whose members are listed; the presenter passes it straight into the member-list
         * request.
         */
        long getCIrcleId();

        /**
         * 搜索的成员名，空为全部
         */
        String getSearchContent();

        CircleListBean getCircleData();

        List<UserInfoBean> getCircleMembers();

        /**
         * The presenter calls this only after the server accepts the change; it is not called when
         * nothing matched or the request failed.
         */
        void setPermissionSuccess();

        /**
         * 勾选状态（can_pub）与取到时不同的成员
         */
        List<UserInfoBean> getChangedMembers();

        void updMembers(int value, int index);

        boolean needFounder();

        boolean needMember();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean>, IBaseTouristPresenter {
        /**
         * 改过的成员里 can_pub 为 value 的，发帖权限设为 value（1 允许，0 取消）
         */
        void setPubPermission(long circleId, int value);
    }
}

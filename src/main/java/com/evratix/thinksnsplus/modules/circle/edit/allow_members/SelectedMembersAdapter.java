/*
 * RecyclerView adapter that shows each member's name in an item_selected_member row, one row for
 * each entry of the list it was built with.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @Describe 将要允许或取消发帖的成员（名字一行排开）
 */
public class SelectedMembersAdapter extends CommonAdapter<UserInfoBean> {

    public SelectedMembersAdapter(Context context, List<UserInfoBean> members) {
        super(context, R.layout.item_selected_member, members);
    }

    @Override
    protected void convert(ViewHolder holder, UserInfoBean member, int position) {
        // A null name is shown as empty text, so the row from a previous bind never keeps a stale
        // name.
        holder.setText(R.id.tv_user_name, member.getName() == null ? "" : member.getName());
    }
}

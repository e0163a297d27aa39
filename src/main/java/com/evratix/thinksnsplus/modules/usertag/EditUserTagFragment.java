/*
 * Draws the tag editor as a vertical stack built in code, with a title text and then a flow layout
 * of tag chips for each category. Chip taps go to the presenter's handleTag. When a toggle
 * succeeds, tagChanged finds the matching chip by its view tag and updates only its selected
 * state, leaving the rest of the layout as it is.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @Describe 个人标签：每个分类一行标题和它的标签，已选的标签高亮，点一下选上或取消
 */
public class EditUserTagFragment extends TSFragment<EditUserTagContract.Presenter> implements EditUserTagContract.View {
    private LinearLayout mLlCategories;

    public static EditUserTagFragment newInstance(Bundle bundle) {
        EditUserTagFragment fragment = new EditUserTagFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_user_tag;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.edit_userinfo_tags);
    }

    @Override
    protected void initView(View rootView) {
        mLlCategories = rootView.findViewById(R.id.ll_tag_categories);
    }

    @Override
    protected void initData() {
        mPresenter.getAllTags();
    }

    @Override
    public void showTags(List<TagCategoryBean> categories) {
        // Clearing first means a repeated call replaces the categories instead of appending a
        // second copy below the first.
        mLlCategories.removeAllViews();
        for (TagCategoryBean category : categories) {
            TextView title = new TextView(getContext());
            title.setText(category.getName());
            title.setPadding(0, 24, 0, 8);
            mLlCategories.addView(title);
            TagFlowLayout tags = new TagFlowLayout(getContext());
            tags.setAdapter(new TagAdapter<UserTagBean>(category.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, UserTagBean tag) {
                    TextView view = (TextView) getLocalLayoutInflater().inflate(R.layout.item_user_tag, parent, false);
                    view.setText(tag.getName());
                    // The selected state mirrors mine_has, so tags the user already holds start
                    // highlighted.
                    view.setSelected(tag.isMine_has());
                    // Storing the bean as the view tag is what lets tagChanged find this chip
                    // again, because findViewWithTag compares tags with equals.
                    view.setTag(tag);
                    // A tap does not change the chip at once; its look changes only when the
                    // presenter confirms through tagChanged.
                    view.setOnClickListener(v -> mPresenter.handleTag(tag));
                    return view;
                }
            });
            mLlCategories.addView(tags);
        }
    }

    @Override
    public void tagChanged(UserTagBean tag) {
        View view = mLlCategories.findViewWithTag(tag);
        // If no chip carries this bean, findViewWithTag returns null and nothing is updated.
        if (view != null) {
            view.setSelected(tag.isMine_has());
        }
    }
}

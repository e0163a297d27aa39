/*
 * Pages through the photos by path, one PhotoViewPictureFragment per page, and keeps a list of
 * selected paths alongside them. showSelection mirrors that list in the current page's check box
 * and in the count on the complete button. toggle changes the list within the BUNDLE_MAX limit.
 * onClick turns the selection into file URIs inside an Intent's ClipData, posts it on EventBus and
 * closes the activity.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * @Describe 看图：翻页、勾选当前这张（最多 BUNDLE_MAX 张），完成时把选中的图（文件 uri）交给打开看图的页面
 * （事件 "sendDynamicPhotFirstOpenSendDynamicPage"，内容同相册选图的结果）
 */
public class PhotoViewFragment extends Fragment {
    public static final String BUNDLE_ALL = "photos_all";
    public static final String BUNDLE_SELECTED = "photos_selected";
    public static final String BUNDLE_RECTS = "photos_rects";
    public static final String BUNDLE_MAX = "photos_max";
    public static final String BUNDLE_POSITION = "photos_position";

    ViewPager mViewPager;
    CheckBox mRbSelectPhoto;
    TextView mBtComplete;
    LinearLayout mActivityPhotoView;
    RelativeLayout mRlBottomContainer;

    private ArrayList<String> mAll;
    private ArrayList<String> mSelected;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_view, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mAll = requireArguments().getStringArrayList(BUNDLE_ALL);
        // Copied, so toggling never alters the list inside the arguments bundle.
        mSelected = new ArrayList<>(requireArguments().getStringArrayList(BUNDLE_SELECTED));
        // Pages are built on demand from mAll, and with this behavior only the current page is
        // resumed.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PhotoViewPictureFragment.newInstance(mAll.get(position));
            }

            @Override
            public int getCount() {
                return mAll.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelection();
            }
        });
        // Moves without animation. If the start page is already the current one, no page change
        // fires, which is why showSelection also runs below.
        mViewPager.setCurrentItem(requireArguments().getInt(BUNDLE_POSITION), false);
        // The CheckBox flips itself on click before this runs; toggle then ends in showSelection,
        // which resets the box to what mSelected holds.
        mRbSelectPhoto.setOnClickListener(v -> toggle());
        showSelection();
        return view;
    }

    private void showSelection() {
        mRbSelectPhoto.setChecked(mSelected.contains(mAll.get(mViewPager.getCurrentItem())));
        // For example, 2 photos chosen with a limit of 9 passes 2 and 9 to the format string.
        mBtComplete.setText(getString(R.string.photo_view_complete_feed, mSelected.size(), requireArguments().getInt(BUNDLE_MAX)));
    }

    /**
     * 勾选或取消当前这张；选满后不能再选
     */
    private void toggle() {
        String path = mAll.get(mViewPager.getCurrentItem());
        // Selection is by path string, so equal paths count as one photo. With a limit of 9 and 9
        // already chosen, tapping an unchosen photo changes nothing and its box is unchecked
        // again.
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < requireArguments().getInt(BUNDLE_MAX)) {
            mSelected.add(path);
        }
        showSelection();
    }

    public void onClick(View view) {
        Intent data = new Intent();
        // An empty selection sends an Intent without ClipData.
        if (!mSelected.isEmpty()) {
            // newRawUri starts the clip with the first file and no label; the rest are added in
            // selection order.
            ClipData clip = ClipData.newRawUri(null, Uri.fromFile(new File(mSelected.get(0))));
            for (int i = 1; i < mSelected.size(); i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(new File(mSelected.get(i)))));
            }
            data.setClipData(clip);
        }
        // The tag must match the receiving page's subscription; the activity closes right after
        // the post.
        EventBus.getDefault().post(data, "sendDynamicPhotFirstOpenSendDynamicPage");
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Releases the view bindings before the view goes away.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}

/*
 * Pages through the images passed in its arguments, one full-size ImageView per page, with a
 * current/total label kept in step with the selected page. The image list is copied from the
 * arguments once, in initView, and the adapter, the label and the start position all read that
 * same list. Tapping any image closes the activity.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 看大图：每页一张图（网络地址或本地路径），底部显示 当前/总数，点图关闭
 */
public class GalleryFragment extends TSFragment<IBasePresenter> {

    /**
     * Filled once in initView and not changed afterwards, so getCount stays equal to the number of
     * pages.
     */
    private final List<ImageBean> mImages = new ArrayList<>();
    private TextView mTvIndex;

    public static GalleryFragment newInstance(Bundle bundle) {
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        Bundle args = getArguments();
        // Defaults to the first image when there are no arguments.
        int index = 0;
        if (args != null) {
            ArrayList<ImageBean> images = args.getParcelableArrayList(GalleryActivity.BUNDLE_IMAGES);
            if (images != null) {
                mImages.addAll(images);
            }
            index = args.getInt(GalleryActivity.BUNDLE_INDEX);
        }
        mTvIndex = rootView.findViewById(R.id.tv_gallery_index);
        ViewPager pager = rootView.findViewById(R.id.vp_gallery);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageBean image = mImages.get(position);
                // imgUrl is used when it is set; url is the fallback when imgUrl is null or empty.
                String source = !TextUtils.isEmpty(image.getImgUrl()) ? image.getImgUrl() : image.getUrl();
                // The same placeholder shows while the image loads and if loading fails.
                Glide.with(imageView).load(source).placeholder(R.drawable.shape_default_image)
                        .error(R.drawable.shape_default_image).into(imageView);
                imageView.setOnClickListener(v -> mActivity.finish());
                // The page must be attached to the container here; the pager only shows views that
                // instantiateItem adds.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Detaches the ImageView that instantiateItem returned for this position.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An out-of-range index, e.g. 5 with 3 images, is ignored and the pager stays on the first
        // page.
        if (index >= 0 && index < mImages.size()) {
            pager.setCurrentItem(index, false);
        }
        // Called directly because moving to the start page, e.g. index 0, may not fire
        // onPageSelected, which would leave the label empty.
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int position) {
        // The position is 0-based and the label is 1-based: the third of five images fills 3 and 5
        // into gallery_index_format, and an empty list shows no text.
        mTvIndex.setText(mImages.isEmpty() ? "" : getString(R.string.gallery_index_format, position + 1, mImages.size()));
    }

    @Override
    protected void initData() {
    }
}

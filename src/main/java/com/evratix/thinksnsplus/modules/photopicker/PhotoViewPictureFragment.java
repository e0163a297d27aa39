/*
 * Shows one photo per viewer page. newInstance stores the path in the arguments, and onCreateView
 * loads that path with Glide into ivAnimation, which must be an ImageView for the cast.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * @Describe 看图的一页：一张图，铺满屏幕
 */
public class PhotoViewPictureFragment extends Fragment {
    private static final String BUNDLE_PATH = "photo_path";

    View ivAnimation;
    private Unbinder mUnbinder;

    public static PhotoViewPictureFragment newInstance(String path) {
        PhotoViewPictureFragment fragment = new PhotoViewPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PATH, path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_view_picture, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Glide.with(this) ties the load to this fragment's lifecycle, so it stops when the page
        // is destroyed.
        Glide.with(this).load(requireArguments().getString(BUNDLE_PATH)).into((ImageView) ivAnimation);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The Unbinder from onCreateView is released along with the view.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}

package com.evratix.baseproject.impl.photoselector;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the photo selector its screen: where the pictures go, the fragment that asks, the crop
 * shape.
 */
@Module
public class PhotoSeletorImplModule {
    private final PhotoSelectorImpl.IPhotoBackListener mListener;
    private final Fragment mFragment;
    private final int mCropShape;

    public PhotoSeletorImplModule(PhotoSelectorImpl.IPhotoBackListener listener, Fragment fragment, int cropShape) {
        mListener = listener;
        mFragment = fragment;
        mCropShape = cropShape;
    }

    @Provides
    public PhotoSelectorImpl providePhotoSelectorImpl() {
        return new PhotoSelectorImpl(mListener, mFragment, mCropShape);
    }
}

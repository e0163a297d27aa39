// Stand-in for XPopup (com.lxj:xpopup), not served: a full-screen image viewer. A ViewPager pages
// through the image list (each page a PhotoView filled by the XPopupImageLoader), a "n/total" text
// shows the place, and a snapshot PhotoView behind the pager holds the image of the view the viewer
// was opened from. A layout given by getImplLayoutId() is laid over the pager.
package com.lxj.xpopup.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** Rounds of the list an infinite viewer can be paged through either way. */
    private static final int INFINITE_ROUNDS = 1000;

    protected List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected ViewPager pager;
    protected TextView tv_pager_indicator;
    protected PhotoView snapshotView;
    protected ImageView srcView;
    /** Index in urls of the image shown. */
    protected int position;
    protected int bgColor = Color.rgb(32, 36, 46);

    private OnSrcViewUpdateListener srcViewUpdateListener;
    private View currentView;
    private boolean showIndicator = true;
    private boolean infinite;
    private boolean showPlaceholder = true;
    private boolean showSaveBtn = true;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    /** The view the viewer opens from, and the index of its image in the list. */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    /** Makes {@code imageView} the view the viewer belongs to, its image the snapshot. */
    public void updateSrcView(ImageView imageView) {
        srcView = imageView;
        if (snapshotView != null && imageView != null) {
            snapshotView.setImageDrawable(imageView.getDrawable());
        }
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    /** Whether paging goes on from the last image to the first. */
    public boolean isInfinite() {
        return infinite;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    /** Whether the snapshot shows behind a page while its image loads. */
    public boolean isShowPlaceholder() {
        return showPlaceholder;
    }

    public void setShowPlaceholder(boolean showPlaceholder) {
        this.showPlaceholder = showPlaceholder;
    }

    /** Whether a long press on an image saves it. */
    public boolean isShowSaveBtn() {
        return showSaveBtn;
    }

    public void setShowSaveBtn(boolean showSaveBtn) {
        this.showSaveBtn = showSaveBtn;
    }

    /** The view of the page shown. */
    public View getmCurrentView() {
        return currentView;
    }

    @Override
    protected View createPopupContentView() {
        FrameLayout content = new FrameLayout(getContext());
        snapshotView = new PhotoView(getContext());
        snapshotView.setVisibility(showPlaceholder ? VISIBLE : INVISIBLE);
        if (srcView != null) {
            snapshotView.setImageDrawable(srcView.getDrawable());
        }
        content.addView(snapshotView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager = new ViewPager(getContext());
        pager.setId(View.generateViewId());
        content.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tv_pager_indicator = new TextView(getContext());
        tv_pager_indicator.setTextColor(Color.WHITE);
        tv_pager_indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                getResources().getDisplayMetrics());
        content.addView(tv_pager_indicator, indicatorParams);
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
        }
        return content;
    }

    @Override
    protected LayoutParams createContentLayoutParams(View content) {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        pager.setAdapter(new PhotoViewAdapter());
        int size = urls.size();
        // With infinite paging on, this stub's pager counts size × 1000 pages and starts in the
        // middle round, while the library's infinite viewer counts Integer.MAX_VALUE / 2 pages.
        // For example, with 4 images and position 1 it starts on page 4 × 500 + 1 = 2001, which
        // realPosition maps back to 1.
        pager.setCurrentItem(infinite && size > 0 ? size * (INFINITE_ROUNDS / 2) + position : position, false);
        showIndicatorText();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = realPosition(page);
                showIndicatorText();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        getPopupContentView().setBackgroundColor(bgColor);
    }

    private void showIndicatorText() {
        tv_pager_indicator.setVisibility(showIndicator && urls.size() > 1 ? VISIBLE : GONE);
        tv_pager_indicator.setText((position + 1) + "/" + urls.size());
    }

    private int realPosition(int page) {
        return infinite && !urls.isEmpty() ? page % urls.size() : page;
    }

    /** The view of pager page {@code position}, added to {@code container}: a PhotoView of the image. */
    protected View getInstantateItemView(ViewGroup container, final int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        if (imageLoader != null) {
            imageLoader.loadImage(position, urls.get(realPosition(position)), photoView, snapshotView);
        }
        container.addView(photoView);
        photoView.setOnClickListener(v -> dismiss());
        photoView.setOnLongClickListener(v -> onImageLongClicked(position));
        return photoView;
    }

    /** A long press on page {@code position}; true when handled. Saves the image when saving is on. */
    protected boolean onImageLongClicked(int position) {
        if (showSaveBtn) {
            save();
            return true;
        }
        return false;
    }

    /** Saves the image shown into the device's pictures (off the main thread). */
    protected void save() {
        if (imageLoader == null || urls.isEmpty()) {
            return;
        }
        final Context context = getContext().getApplicationContext();
        final Object url = urls.get(position);
        final XPopupImageLoader loader = imageLoader;
        new Thread(() -> {
            File file = loader.getImageFile(context, url);
            if (file != null) {
                saveToPictures(context, file);
            }
        }, "image-viewer-save").start();
    }

    private static void saveToPictures(Context context, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        String mimeType = options.outMimeType != null ? options.outMimeType : "image/jpeg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            resolver.delete(uri, null, null);
        }
    }

    private final class PhotoViewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return infinite && !urls.isEmpty() ? urls.size() * INFINITE_ROUNDS : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = getInstantateItemView(container, position);
            if (view.getParent() == null) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            currentView = (View) object;
        }
    }
}

/*
 * Binds an inflated advert block (title, tag and image row) and fills the row with up to three
 * equal-width images. Each image is loaded through the app's image loader and reports taps to an
 * optional listener with its index and link. show and hide toggle the whole block, and
 * setContainerHeight resets the row's size and margins.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

public class DynamicDetailAdvertHeader {

    private Context context;
    private TextView titleView;
    private LinearLayout advertContainer;
    private OnItemClickListener itemClickListener;
    private List<RealAdvertListBean> adverts;
    private View tagView;
    private LinearLayout advertLayout;
    private View rootView;

    public DynamicDetailAdvertHeader(Context context) {
       // Inflates R.layout.advert_details with no parent; the two-argument constructor instead
       // takes an already inflated view that has the same ids.
       this(context,LayoutInflater.from(context).inflate(R.layout.advert_details,null));
    }

    public DynamicDetailAdvertHeader(Context context, View view) {
        this.context = context;
        rootView = view;
        titleView = rootView.findViewById(R.id.tv_advert_title);
        advertContainer = rootView.findViewById(R.id.fl_advert_container);
        tagView = rootView.findViewById(R.id.ll_advert_tag);
        advertLayout = rootView.findViewById(R.id.ll_advert);
        // Gives the row wrap_content height plus spacing_normal margins until setContainerHeight
        // is called again.
        setContainerHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LinearLayout getAdvertContainer() {
        return advertContainer;
    }

    public List<RealAdvertListBean> getAdverts() {
        return adverts;
    }

    public void hide() {
       rootView.setVisibility(View.GONE);
    }
    public void setTagVisibility(int visibility){
        tagView.setVisibility(visibility);
    }

    /**
     * adverts must be non-null, since size() is read on it. The full list is kept for getAdverts,
     * not the trimmed view.
     */
    public void setAdverts(List<RealAdvertListBean> adverts) {
        this.adverts = adverts;
        // One params object is shared by all images. Zero width with weight 1 splits the row
        // evenly, so two adverts each take half and three each take a third, with the height taken
        // from channel_advert_height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, context.getResources().getDimensionPixelSize(R.dimen.channel_advert_height));
        params.weight = 1;
        // at most three adverts are shown
        List<RealAdvertListBean> shownAdverts;
        // subList starts at index 0, so with five adverts indices 0 to 2 are shown; with an empty
        // list the loop adds no views.
        shownAdverts = adverts.subList(0, Math.min(adverts.size(), 3));
        for (int i = 0; i < shownAdverts.size(); i++) {
            FilterImageView imageView = new FilterImageView(context);
            // The default shape shows at once, and the loader also uses it as both the placeholder
            // and the error image.
            imageView.setImageResource(R.drawable.shape_default_image);
            imageView.setLayoutParams(params);
            advertContainer.addView(imageView);
            String isle = shownAdverts.get(i).getAdvertFormat().getImage().getImage();
            String link = shownAdverts.get(i).getAdvertFormat().getImage().getLink();
            AppApplication.AppComponentHolder.getAppComponent().imageLoader().loadImage(AppApplication.getContext(),
                    GlideImageConfig.builder()
                            .url(isle)
                            .placeholder(R.drawable.shape_default_image)
                            .errorPic(R.drawable.shape_default_image)
                            .imagerView(imageView)
                            .build());
            // Copied because the lambda needs an effectively final value. Since the shown adverts
            // start at index 0, the reported position also indexes into adverts.
            final int finalI = i;
            imageView.setOnClickListener(v -> performItemClick(finalI, link, v));
        }
    }

    private void performItemClick(int position, String link, View v) {
        // Without a listener, taps do nothing.
        if (itemClickListener != null) itemClickListener.onItemClik(v, position, link);
    }

    /**
     * Replaces the row's params wholesale: the width always fills the parent, the height is the
     * argument, and spacing_normal is applied as a margin on all four sides.
     */
    public void setContainerHeight(int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        int spacing = context.getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        params.setMargins(spacing, spacing, spacing, spacing);
        advertContainer.setLayoutParams(params);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public interface OnItemClickListener {
        void onItemClik(View v, int position, String link);
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

}

/*
 * Binds each draft (a DynamicDetailBean) to one row of the draft list. The title view is hidden
 * when the title is null or empty. The author's name and the post text are always set. The avatar
 * falls back to a default picture when it is absent. The first attached image, if there is one,
 * loads as a rounded thumbnail; with no images its view is hidden.
 */
package com.evratix.thinksnsplus.modules.draftbox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

public class DraftNewuiAdapter extends BaseQuickAdapter<DynamicDetailBean, BaseViewHolder> {

    public DraftNewuiAdapter() {
        super(R.layout.layout_draft_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicDetailBean item) {
        final String content = item.getFeed_content();
        String userName = item.getUserInfoBean().getName();

        ImageBean iamgeBean = item.getUserInfoBean().getAvatar();
        // The title view is hidden for a null or empty title, but setText still runs, so a
        // recycled row never keeps an old title.
        helper.setGone(R.id.atv_title_draft, item.getTitle() == null || item.getTitle().equals(""));
        helper.setText(R.id.atv_title_draft, item.getTitle());

        helper.setText(R.id.atv_user_name_draft, userName);

        helper.setText(R.id.atv_content_draft, content);

        // Both views are cast to RoundImageView, so the layout must use that class for these ids
        // or the cast throws.
        AppCompatImageView iv_headpic = (RoundImageView) helper.getView(R.id.iv_headpic_draft_item);
        ImageView iv_photo = (RoundImageView) helper.getView(R.id.aiv_dynamic_img_draft);

        // The else branch sets the avatar explicitly so a recycled row does not keep the previous
        // draft's picture.
        if (iamgeBean != null)
            ImageUtils.loadCircleImageDefault(iv_headpic, iamgeBean.getUrl(), R.mipmap.pic_default_secret
                    , R.mipmap.pic_default_secret, 0);
        else {
            iv_headpic.setImageResource(R.mipmap.pic_default_secret);
        }
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            ImageBean imageBean = item.getImages().get(0);
            // getUrl wins over getImgUrl: with imgUrl "a" and url "b" the thumbnail loads "b";
            // with only imgUrl set it loads "a".
            String imageUrl = "";
            if (imageBean.getImgUrl() != null) {
                imageUrl = imageBean.getImgUrl();
            }
            if (imageBean.getUrl() != null) {
                imageUrl = imageBean.getUrl();
            }

            iv_photo.setVisibility(View.VISIBLE);
            // Center-crops first, then rounds the corners with a 5-pixel radius; SIZE_ORIGINAL
            // asks Glide for the full-resolution image instead of one sized to the view.
            Glide.with(iv_photo.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.shape_default_image)// 设置占位图
                    .error(R.drawable.shape_default_error_image)// 加载错误图
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(5)))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(iv_photo);
        } else {
            iv_photo.setVisibility(View.GONE);
        }

    }
}

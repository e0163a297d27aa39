/*
 * Composes a post in a rich-text web editor and hands it to the presenter for sending. A post is
 * either a short post carrying images or one video, or a long article with a title and cover
 * images. initView reads the fragment arguments and wires the views, popups and photo selector,
 * then fillDraftData restores an earlier draft and any prepared data. Both toolbar buttons ask the
 * editor for its content through editorSubmitReceiver; the answer arrives in
 * onDataCompletedCallBack, where fromLeftClick chooses between the exit and draft dialog and
 * sending a bean built by buildDynamicDetail. Shared fields carry the mode between calls:
 * dynamicType (short or long), mediaType (none, images or video), photoPickMode (which kind of
 * pick is pending) and saveAsDraft (send as a draft).
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.DrawableProvider;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicQueryLocationBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorResultDataBean;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean;
import com.evratix.thinksnsplus.data.beans.eidtor.TopicAndAtBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor;
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity;
import com.evratix.thinksnsplus.modules.shortvideo.preview.PreviewActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.iwf.photopicker.entity.Photo;

public class SendDynamicNewuiFragment extends TSFragment<SendDynamicNewuiContract.Presenter> implements SendDynamicNewuiContract.View,
        PhotoSelectorImpl.IPhotoBackListener, TSRichTextEditor.AfterInitialLoadListener, TSRichTextEditor.OnDataCompletedCallBackLisenter {

    /**
     * Preference key for the stored video draft; prepareVideoFromData also compares a video's
     * source tag against it.
     */
    private static final String DRAFT = "video_dynamic";

    /**
     * Read from the "fromDraftList" argument; when set, fillDraftData restores it,
     * packageDynamicStorageDataV2 sends its id as the draft id, and setLeftClick runs the base
     * behaviour.
     */
    private DynamicDetailBean draftDetail; // 草稿数据填充

    private AppCompatEditText titleEdit; //标题
    private AppCompatTextView locationText; //位置
    private AppCompatTextView circleNameText; //圈子、话题

    private LinearLayoutCompat functionLayout; //选图，视频，链接..
    private LinearLayoutCompat photoChooseLayout; //选图
    private LinearLayoutCompat videoChooseLayout; //选视频
    private LinearLayoutCompat linkLayout; //链接
    private LinearLayoutCompat atUserLayout; //@用户
    private LinearLayoutCompat chooseCircleLayout; //选择圈子

    private LinearLayoutCompat longArticleLayout; //长文

    /**
     * Read from the "dynamicNewType" argument, then overridden by a restored draft's is_long flag;
     * decides the layout, the picker mode and the checks done before sending.
     */
    private int dynamicType; //0 图文、视频 1 长文

    private PhotoSelectorImpl photoSelector;
    /**
     * The list handed to imageAdapter; in long-article mode it also holds a trailing empty
     * ImageBean that has no image URL.
     */
    private ArrayList<ImageBean> imageList;//图片数据
    private ImageNewuiRvAdapter imageAdapter; //图片列表适配器

    private TSRichTextEditor editor;

    private RecyclerView imagesRecycler;    // 图文动态图片预览
    private TopicChoosePop topicPop;

    private CircleChoosePop circlePop; //圈子选择POP
    private QATopicListBean currentQaTopic; //当前话题
    private CircleListBean selectedCircle; //选择的圈子

    /**
     * Set to 1 when images are chosen and to 2 when a video is present; showExitDialog uses 2 to
     * offer the video draft dialog.
     */
    private int mediaType = 0;//判断用图片还是视频发送, 0 默认  1 图片 2 视频

    private ActionPopupWindow actionPopup; //退出弹窗

    /**
     * Set by each toolbar click just before the editor is asked for content, so the editor
     * callback knows which button started it.
     */
    private boolean fromLeftClick = false;  // 判断点击事件来源于左边还是右边
    /**
     * Circle passed in the "topic" argument; it preselects the circle and goes along when opening
     * the video selector.
     */
    private CircleListBean topicCircle; //指定动态发到圈子 话题

    private String draftContent;

    /**
     * 发布视频会附带的参数
     */
    private VideoInfo videoInfo;
    /**
     * Cover grid for long articles; it shares imageAdapter with imagesRecycler, and only one of
     * the two is shown.
     */
    private RecyclerView coversRecycler; //长文选取封面  用到的是图片adapter

    /**
     * Set just before the photo selector opens, because getPhotoSuccess has to route the result: 0
     * replaces the short-post image list, 2 sends images to the presenter for the article body.
     */
    private int photoPickMode = 0; // 0 图文选图 2 长文选图
    /**
     * True only after "save and exit" in the exit dialog; it skips the long-article title and
     * cover checks, sets is_draft to 1, and keeps the stored video draft.
     */
    private boolean saveAsDraft = false; // 是否存草稿

    @Override
    public boolean showGradientPageBg() {
        return false;
    }

    /**
     * 填充草稿数据
     */
    private void fillDraftData() {
        // The draft is restored first; the argument data handled further down may still replace
        // the circle and the image list.
        if (null != draftDetail) {
            editor.innerHTML(draftDetail.getFeed_content_html());
            if (draftDetail.getIs_long() == 1) {
                titleEdit.setText(draftDetail.getTitle());
                longArticleLayout.setVisibility(View.VISIBLE);
                dynamicType = 1;
                if (null != draftDetail.getImages() && !draftDetail.getImages().isEmpty()) {
                    imageList.addAll(draftDetail.getImages());
                    imageAdapter.notifyDataSetChanged();
                    mediaType = 1;
                }
            } else {
                dynamicType = 0;
                longArticleLayout.setVisibility(View.GONE);
                if (null != draftDetail.getImages() && !draftDetail.getImages().isEmpty()) {
                    imageList.addAll(draftDetail.getImages());
                    imageAdapter.notifyDataSetChanged();
                    mediaType = 1;
                }
                // A video in a short draft replaces any draft images with its cover, marked as
                // video, and rebuilds videoInfo from the draft's video fields, so mediaType ends
                // at 2 even if images set it to 1.
                if (draftDetail.getVideo() != null) {
                    ImageBean imageBean = draftDetail.getVideo().getCover();
                    imageBean.setVideo(true);
                    imageList.clear();
                    imageList.add(imageBean);
                    imageAdapter.notifyDataSetChanged();
                    videoInfo = new VideoInfo();
                    videoInfo.setPath(draftDetail.getVideo().getUrl());
                    videoInfo.setHeight(draftDetail.getVideo().getHeight());
                    videoInfo.setWidth(draftDetail.getVideo().getWidth());
                    videoInfo.setCover(draftDetail.getVideo().getCoverlocal());
                    mediaType = 2;
                }
            }
        }
        // Runs whether or not a draft was restored, so prepared arguments win over draft content.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        SendDynamicDataBean dynamicBean = bundle.getParcelable("send_dynamic_data");
        Letter letterBean = bundle.getParcelable("send_letter_data");
        topicCircle = bundle.getParcelable("topic");
        // A circle passed in the arguments becomes the selected circle and its name is shown
        // straight away.
        if (topicCircle != null) {
            circleNameText.setText(topicCircle.getName());
            selectedCircle = topicCircle;
        }

        if (dynamicBean == null) {
            return;
        }

        // The topic may arrive as a separate "qa_topic" argument when the data bean has none.
        if (dynamicBean.getQATopicListBean() == null) {
            dynamicBean.setQATopicListBean((QATopicListBean) bundle.getParcelable("qa_topic"));

        }

        if (dynamicBean.getQATopicListBean() == null) {
            dynamicBean.getmQabean();
        }

        // Runs before the prepared photos are applied, so the video's cover flag and editor
        // content are set before the list changes.
        prepareVideoFromData(dynamicBean);
        List<ImageBean> dynamicPrePhotos = dynamicBean.getDynamicPrePhotos();
        // Prepared photos replace the whole image list, including a cover restored from a draft.
        if (null != dynamicPrePhotos) {
            imageList.clear();
            imageList.addAll(dynamicPrePhotos);
            imageAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.frag_send_dynamic_newui;
    }

    /**
     * 按当前发帖类型创建退出时的草稿弹窗
     */
    private void showExitDialog(String json) {
        // Hides any earlier popup before a new one is built, so a repeated back press does not
        // leave two dialogs stacked.
        if (null != actionPopup) {
            actionPopup.hide();
        }
        // The editor JSON is parsed once here, so the video save option can store the HTML that
        // was current when the dialog opened.
        EditorResultDataBean editorResultDataBean = new Gson().fromJson(json, EditorResultDataBean.class);
        // Three dialogs share their labels and differ only in their actions: video draft for a
        // short post with mediaType 2, image draft for other short posts, and long-article draft;
        // the caller shows the popup after this returns.
        if (dynamicType == 0) {
            if (mediaType == 2) {
                //显示为视频草稿
                actionPopup = ActionPopupWindow.builder()
                        .desStr(getString(R.string.showTitle))
                        .item2Str("保存并退出")
                        .item3Str("不保存并退出")
                        .bottomStr("返回编辑")
                        .isOutsideTouch(true)
                        .isFocus(true)
                        .backgroundAlpha(0.8f)
                        .with(getActivity())
                        .item2ClickListener(() -> {
                            saveVideoDraft(editorResultDataBean);
                        })
                        .item3ClickListener(() -> {
                            discardVideoDraft();
                        })
                        .bottomClickListener(() -> {
                            backToVideoEdit();
                        })
                        .build();
            } else {
                //显示为图文草稿
                actionPopup = ActionPopupWindow.builder()
                        .desStr(getString(R.string.showTitle))
                        .item2Str("保存并退出")
                        .item3Str("不保存并退出")
                        .bottomStr("返回编辑")
                        .isOutsideTouch(true)
                        .isFocus(true)
                        .backgroundAlpha(0.8f)
                        .with(getActivity())
                        .item2ClickListener(() -> {
                            savePhotoDraft();
                        })
                        .item3ClickListener(() -> {
                            discardPhotoDraft();
                        })
                        .bottomClickListener(() -> {
                            backToPhotoEdit();
                        })
                        .build();
            }
        } else {
            //显示为长文草稿
            actionPopup = ActionPopupWindow.builder()
                    .desStr(getString(R.string.showTitle))
                    .item2Str("保存并退出")
                    .item3Str("不保存并退出")
                    .bottomStr("返回编辑")
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item2ClickListener(() -> {
                        saveLongArticleDraft();
                    })
                    .item3ClickListener(() -> {
                        discardLongArticle();
                    })
                    .bottomClickListener(() -> {
                        backToLongArticleEdit();
                    })
                    .build();
        }
    }

    /**
     * The bundle is stored as the fragment arguments; initView, fillDraftData and
     * getDynamicSendData all read from it later.
     */
    public static SendDynamicNewuiFragment newInstance(Bundle bundle) {
        SendDynamicNewuiFragment dynamicFragment = new SendDynamicNewuiFragment();
        dynamicFragment.setArguments(bundle);
        return dynamicFragment;
    }

    @Override
    public void initData() {
        // The three queries answer through queryLocationBack, topicsDataBack and themesDataBack,
        // which fill the location text and the two popups.
        mPresenter.queryLocation();
        mPresenter.queryTopicsData();
        mPresenter.queryThemesData();
    }

    private void saveLongArticleDraft() {
        // The flag must be set before setRightClick so that the article checks are skipped and the
        // built bean is marked as a draft.
        saveAsDraft = true;
        actionPopup.hide();
        setRightClick();
    }

    private void discardLongArticle() {
        // Removes the video selection screen from the handler's activity stack as well, so
        // finishing here does not fall back into it.
        ActivityHandler.getInstance().removeActivity(VideoSelectActivity.class);
        mActivity.finish();
    }

    private void backToLongArticleEdit() {
        saveAsDraft = false;
        actionPopup.hide();
    }

    private void saveVideoDraft(EditorResultDataBean editorResultDataBean) {
        // The preference write happens only when the video file still exists on disk; it stores
        // the argument bean from getDynamicSendData under DRAFT after the editor HTML is copied
        // into videoInfo's content. Sending as a draft then follows whether or not the write
        // happened.
        if (null != videoInfo && FileUtils.isFileExists(videoInfo.getPath())) {
            videoInfo.setContent(editorResultDataBean.getHtml());
            SharePreferenceUtils.saveObject(mActivity, DRAFT, getDynamicSendData());
        }
        saveAsDraft = true;
        actionPopup.hide();
        setRightClick();
    }

    private void discardVideoDraft() {
        ActivityHandler.getInstance().removeActivity(VideoSelectActivity.class);
        mActivity.finish();
    }

    private void backToVideoEdit() {
        // Going back to edit deletes the stored video draft before the dialog closes.
        SharePreferenceUtils.remove(mActivity, DRAFT);
        saveAsDraft = false;
        actionPopup.hide();
    }

    private void savePhotoDraft() {
        saveAsDraft = true;
        actionPopup.hide();
        setRightClick();
    }

    private void discardPhotoDraft() {
        ActivityHandler.getInstance().removeActivity(VideoSelectActivity.class);
        mActivity.finish();
    }

    private void backToPhotoEdit() {
        saveAsDraft = false;
        actionPopup.hide();
    }

    private Unit onImageClick(Integer position) {
        // A tapped video opens the preview for videoInfo's path; an image with both an image URL
        // and a URL opens the gallery at that position; any other item reopens the photo selector.
        if (imageAdapter.getData().get(position).isVideo()) {
            //需要跳转到视频预览
            ArrayList<String> videoPath = new ArrayList<>();
            videoPath.add(videoInfo.videoPath);
            PreviewActivity.startPreview(mActivity, videoPath);
        } else {
            if (null != imageAdapter.getData().get(position).getImgUrl()
                    && null != imageAdapter.getData().get(position).getUrl()) {
                GalleryActivity.startToGallery(mActivity, position, imageAdapter.getData(), null);
            } else {
                // Only items with a non-empty image URL are passed as the preselection, so the
                // long-article placeholder never shows up as a chosen photo; the selector allows
                // up to 9.
                ArrayList<Photo> list = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    ImageBean imageBean = imageList.get(i);
                    if (!TextUtils.isEmpty(imageBean.getImgUrl())) {
                        list.add(ImageBean.imageBean2Photo(imageBean));
                    }
                }
                photoPickMode = 0;
                photoSelector.getPhotoListFromSelector(9, list);
            }
        }
        // Returns null because the adapter callbacks return Kotlin Unit.
        return null;
    }

    private Unit onImageRemove(Integer position) {
        // Removing the video item clears videoInfo, which lets images or another video be picked
        // again.
        if (imageAdapter.getData().get(position).isVideo()) {
            videoInfo = null;
        }
        imageList.remove(position);
        imageAdapter.removeAt(position);
        return null;
    }

    /**
     * 选择图片
     *
     * @param view
     */
    private void onPhotoChooseClick(View view) {
        // Short posts refuse images while a video is attached and preselect the current local
        // images; long articles pick fresh images for the body with no preselection.
        if (dynamicType == 0) {
            if (videoInfo == null) {
                ArrayList<Photo> list = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    ImageBean imageBean = imageList.get(i);
                    if (!TextUtils.isEmpty(imageBean.getImgUrl())) {
                        list.add(ImageBean.imageBean2Photo(imageBean));
                    }
                }
                photoPickMode = 0;
                photoSelector.getPhotoListFromSelector(9, list);
            } else {
                ToastUtils.showToast(requireActivity(), "视频和图片不支持一起上传");
            }
        } else {
            //长文
            photoPickMode = 2;
            // The static page name is set before the selector opens, so the selector can tell
            // which page made the request.
            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendDynamicNewuiFragment.class.getSimpleName();
            photoSelector.getPhotoListFromSelector(9, null);
        }
    }

    /**
     * 选择视频
     *
     * @param view
     */
    private void onVideoChooseClick(View view) {
        // hasVideo is true only when videoInfo exists and the list also holds an item flagged as
        // video.
        boolean hasVideo = false;
        if (null != videoInfo) {
            for (ImageBean imageBean : imageList) {
                if (imageBean.isVideo()) {
                    hasVideo = true;
                    break;
                }
            }
        }
        if (hasVideo) {
            ToastUtils.showToast(requireActivity(), "最多添加1个视频");
        } else {
            if (dynamicType == 0) {
                // A short post with more than one item refuses a video; an empty list or a single
                // item may open the selector.
                if (null != imageList && imageList.size() > 1) {
                    ToastUtils.showToast(requireActivity(), "视频和图片不支持一起上传");
                } else {
                    VideoSelectActivity.launchWithCircleTopic(mActivity, true, topicCircle);
                }
            } else {
                VideoSelectActivity.launchWithCircleTopic(mActivity, true, topicCircle);
            }

        }
    }


    /**
     * 创建动态实体
     * 编辑器给出的结果json
     *
     * @return
     */
    private DynamicDetailBean buildDynamicDetail(String json) {
        // Turns the editor JSON and the current fields into the bean given to the presenter; the
        // feed mark and creation time are read from the clock on each call.
        DynamicDetailBean currentDynamic = new DynamicDetailBean();
        long userId = AppApplication.getmCurrentLoginAuth() != null ? AppApplication.getmCurrentLoginAuth().getUser_id() : 0;
        // The feed mark is the user id followed by the current time in seconds, read as one
        // number. For example, user 12 at 1700000000 gives 121700000000. The user id is 0 when
        // nobody is logged in. Ids of up to nine digits keep the joined digits within a long.
        long feedMark = Long.parseLong(userId + "" + System.currentTimeMillis() / 1000);
        // Fixed starting values for a new post: one view, feed source 4, followed, state 1 and no
        // comments.
        currentDynamic.setFeed_view_count(1);
        currentDynamic.setFeed_mark(feedMark);
        currentDynamic.setCreated_at(TimeUtils.getCurrenZeroTimeStr());
        currentDynamic.setFeed_from(4);
        currentDynamic.setIsFollowed(true);
        currentDynamic.setState(1);
        currentDynamic.setComments(new ArrayList<>());
        currentDynamic.setUser_id(userId);
        if (saveAsDraft) {
            currentDynamic.setIs_draft(1);
        } else {
            currentDynamic.setIs_draft(0);
        }

        // The topics list holds the selected circle or is left empty.
        List<CircleListBean> circleList = new ArrayList<>();
        if (selectedCircle != null) {
            circleList.add(selectedCircle);
        } else {
            circleList.clear();
        }
        currentDynamic.setTopics(circleList);
        Gson gson = new Gson();
        EditorResultDataBean editroJson = gson.fromJson(json, EditorResultDataBean.class);
        currentDynamic.setFeed_content(editroJson.getHtml());
        // A short post carries either the video or images, never both. The video branch deletes
        // the stored video draft unless the post is saved as a draft.
        if (dynamicType == 0) {
            if (null != videoInfo) {
                DynamicDetailBean.Video video = new DynamicDetailBean.Video();
                video.setCreated_at(currentDynamic.getCreated_at());
                video.setHeight(videoInfo.getHeight());
                video.setCoverlocal(videoInfo.getCover());
                video.setWidth(videoInfo.getWidth());
                video.setUrl(videoInfo.getPath());
                currentDynamic.setVideo(video);
                //发送成功就删除草稿
                if (!saveAsDraft) {
                    SharePreferenceUtils.remove(mActivity, DRAFT);
                }
            } else {
                // Copies each image with a local path into a new bean, skipping items without an
                // image URL such as the long-article placeholder. Width, height and MIME type come
                // from the file through DrawableProvider.getPicsWHByFile.
                List<ImageBean> tmpImageList = new ArrayList<>();
                for (ImageBean bean : imageAdapter.getData()) {
                    if (TextUtils.isEmpty(bean.getImgUrl())) {
                        continue;
                    }
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImgUrl(bean.getImgUrl());
                    imageBean.setUri(bean.getUri());
                    BitmapFactory.Options options = DrawableProvider.getPicsWHByFile(bean.getImgUrl());
                    imageBean.getDimension().setHeight(options.outHeight);
                    imageBean.getDimension().setWidth(options.outWidth);
                    imageBean.setMime(options.outMimeType);
                    options.inJustDecodeBounds = false;
                    tmpImageList.add(imageBean);
                }
                currentDynamic.setImages(tmpImageList);
            }
        } else {
            // Long articles also carry the title and the is_long flag, and their images come from
            // the cover grid through the shared adapter.
            currentDynamic.setTitle(titleEdit.getText().toString());
            currentDynamic.setIs_long(1);
            List<ImageBean> tmpImageList = new ArrayList<>();
            for (ImageBean bean : imageAdapter.getData()) {
                if (TextUtils.isEmpty(bean.getImgUrl())) {
                    continue;
                }
                ImageBean imageBean = new ImageBean();
                imageBean.setImgUrl(bean.getImgUrl());
                imageBean.setUri(bean.getUri());
                BitmapFactory.Options options = DrawableProvider.getPicsWHByFile(bean.getImgUrl());
                imageBean.getDimension().setHeight(options.outHeight);
                imageBean.getDimension().setWidth(options.outWidth);
                imageBean.setMime(options.outMimeType);
                options.inJustDecodeBounds = false;
                tmpImageList.add(imageBean);
            }
            currentDynamic.setImages(tmpImageList);
        }

        return currentDynamic;
    }

    /**
     * 处理视频数据
     *
     * @param dynamicBean
     */
    private void prepareVideoFromData(SendDynamicDataBean dynamicBean) {
        // This local videoInfo comes from the argument bean and is separate from the field of the
        // same name.
        VideoInfo videoInfo = dynamicBean.getVideoInfo();
        if (null != videoInfo) {
            // Asks for the cover to be taken from the video itself when no cover path is set.
            videoInfo.setNeedGetCoverFromVideo(TextUtils.isEmpty(videoInfo.getCover()));
            // Content tagged as the video draft stops here; content with any other non-empty tag
            // loads draftDetail's feed content into the editor.
            if (!TextUtils.isEmpty(videoInfo.getSourceTag())) {
                if (DRAFT.equals(videoInfo.getSourceTag())) {
                    return;
                }
                editor.innerHTML(draftDetail.getFeed_content());
            }
        }
    }

    @Override
    public SendDynamicDataBean getDynamicSendData() {
        // Read from the arguments on every call; returns null when the fragment has no arguments.
        Bundle bundle = getArguments();
        return bundle != null ? (SendDynamicDataBean) bundle.getParcelable("send_dynamic_data") : null;
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> list) {
        // A short-post pick replaces the whole list with the chosen images; an empty pick sets
        // mediaType back to 0.
        if (photoPickMode == 0) {
            imageList.clear();
            imageList.addAll(list);
            if (!list.isEmpty()) {
                mediaType = 1;
            } else {
                mediaType = 0;
            }
            // In long-article mode an empty bean is appended after the chosen images as the
            // trailing item.
            if (dynamicType == 1) {
                //长文
                imageList.add(new ImageBean());
            }
            imageAdapter.notifyDataSetChanged();
        }

        // Picks for the article body go to the presenter; an empty pick is ignored.
        if (photoPickMode == 2) {
            if (list.isEmpty()) {
                return;
            }
            mPresenter.handleImageData(list);
        }
    }

    @Override
    public void getPhotoFailure(String reason) {

    }

    @Override
    public void onAfterInitialLoad(boolean isReady) {
    }

    @Override
    public void onLoadError(@Nullable WebResourceError error) {
    }


    @Override
    public void imagePreviewReceiver(String imgurl) {
        // Presenter callbacks pass image upload state on to the editor: a local preview first,
        // then the uploaded URL or a failure for the image id.
        editor.imagePreviewReceiver(imgurl);
        editor.addImageClickListener(editor);
    }


    @Override
    public void imageUrlReceiver(String imgUrl) {
        editor.imagePreviewReceiver(imgUrl);
        editor.imageUrlReceiver(imgUrl);
    }

    @Override
    public void imageFailedReceiver(String imageId) {
        editor.imageFailedReceiver(imageId);
    }

    @Override
    public void initView(View rootView) {
        // Arguments are read first, because dynamicType decides which recycler and layout are used
        // below.
        Bundle bundle = getArguments();
        if (null != bundle) {
            draftDetail = bundle.getParcelable("fromDraftList");
            topicCircle = bundle.getParcelable("topic");
            dynamicType = bundle.getInt("dynamicNewType");
            currentQaTopic = bundle.getParcelable("currentTopic");
        }
        functionLayout = rootView.findViewById(R.id.ll_function);
        editor = rootView.findViewById(R.id.webview_wenzhang);
        coversRecycler = rootView.findViewById(R.id.rv_wenzhang_covers);
        titleEdit = rootView.findViewById(R.id.et_title_content);
        locationText = rootView.findViewById(R.id.atv_location_content);
        circleNameText = rootView.findViewById(R.id.atv_circle_name);
        longArticleLayout = rootView.findViewById(R.id.ll_send_wenzhang);
        // Styles the publish button: white text, a selector background, wrap-content height, a
        // 10dp end margin and 4dp top and bottom padding.
        mToolbarRight.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mToolbarRight.setBackgroundResource(R.drawable.selector_send_dynamic_btn_bg);
        mToolbarRight.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mToolbarRight.getLayoutParams();
        if (lp != null) {
            lp.setMarginEnd(ConvertUtils.dp2px(getContext(), 10));
        }
        mToolbarRight.setPadding(mToolbarRight.getPaddingStart(), ConvertUtils.dp2px(getContext(), 4), mToolbarRight.getPaddingEnd(), ConvertUtils.dp2px(getContext(), 4));

        // The photo selector is built with this fragment as both the result listener and the host;
        // results reach getPhotoSuccess and getPhotoFailure.
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl();


        imageList = new ArrayList<>();
        photoChooseLayout = rootView.findViewById(R.id.ll_photo_choose);
        videoChooseLayout = rootView.findViewById(R.id.ll_video_choose);
        linkLayout = rootView.findViewById(R.id.ll_link);
        atUserLayout = rootView.findViewById(R.id.ll_at_user);
        chooseCircleLayout = rootView.findViewById(R.id.ll_choose_circle);
        imagesRecycler = rootView.findViewById(R.id.rv_imgs);


        editor.setVisibility(View.VISIBLE);


        // Loads the editor page and registers this fragment for the editor's content callback,
        // which onDataCompletedCallBack receives.
        editor.setSetupUrl();
        editor.setAfterInitialLoadListener(new TSRichTextEditor.AfterInitialLoadListener() {//设置web加载完成监听
            @Override
            public void onAfterInitialLoad(boolean isReady) {
            }

            /**
             *监听到编辑发生错误后调用
             * @param error
             */
            @Override
            public void onLoadError(@Nullable WebResourceError error) {

            }
        });
        editor.setOnDataCompletedCallBackLisenter(this);//设置编辑器数据返回监听
        editor.setPadding(10, 10, 10, 10);

        //解决滑动冲突
        editor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is on the editor the parent may not take the gesture, so the
                // editor can scroll itself; on ACTION_UP the parent is allowed again.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the touch to the editor's own handling.
                return false;
            }
        });

        //设置发帖的类型
        if (dynamicType == 1) {
            longArticleLayout.setVisibility(View.VISIBLE);
        } else {
            longArticleLayout.setVisibility(View.GONE);
        }

        //设置话题pop
        topicPop = new TopicChoosePop(mActivity);

        //设置圈子选择pop
        circlePop = new CircleChoosePop(mActivity);

        //删除或者添加图片的监听
        imageAdapter = new ImageNewuiRvAdapter(
                (Integer position) -> {
                    // Both adapter callbacks pass the item position to onImageClick and
                    // onImageRemove.
                    return onImageClick(position);
                },
                (Integer position) -> {
                    return onImageRemove(position);
                }
        );
        // Short posts show images in a three-column grid; long articles hide that grid and use the
        // cover grid, which starts with one empty bean.
        if (dynamicType == 0) {
            imagesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            imagesRecycler.setAdapter(imageAdapter);
            coversRecycler.setVisibility(View.GONE);
        } else {
            imagesRecycler.setVisibility(View.GONE);
            coversRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            coversRecycler.setAdapter(imageAdapter);
            //长文第一个放加号
            imageList.add(new ImageBean());
        }
        // The adapter gets imageList only after the long-article empty bean has been added;
        // fillDraftData, called last, then fills in any draft or prepared content.
        imageAdapter.setNewInstance(imageList);
        //选择圈子pop 隐藏触发事件

        circlePop.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Applies a circle only when the popup was confirmed with flag 1 and a tag is
                // selected; -1 means nothing was selected.
                if (circlePop.getConfirmFlag() == 1) {
                    CircleTagsNewuiAdapter adapter = (CircleTagsNewuiAdapter) circlePop.getFlowLayout().getAdapter();
                    if (adapter.getSelectedPosition() == -1) {
                        return;
                    }
                    String name = circlePop.getCircleDatas().get(adapter.getSelectedPosition()).getName();

                    circleNameText.setText(name);
                    selectedCircle = circlePop.getCircleDatas().get(adapter.getSelectedPosition());


                }
            }
        });

        //添加topic Pop 隐藏触发事件，在编辑框末尾加上topic
        topicPop.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Each chosen topic is sent to the editor as a JSON title-and-id pair, in the
                // order the popup returns them.
                for (QATopicListBean bean : topicPop.getChosenTopics()) {
                    TopicAndAtBean topicAndAtBean = new TopicAndAtBean(bean.getTitle(), String.valueOf(bean.getId()), null);

                    editor.innerTopics(new Gson().toJson(topicAndAtBean));
                }
            }
        });

        //监听点击事件
        photoChooseLayout.setOnClickListener(this::onPhotoChooseClick);
        // Every opening of the circle popup resets it first.
        chooseCircleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                circlePop.showAndReset();
            }
        });
        atUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //转跳到AtUser页面
                AtUserActivity.startAtUser(mActivity, 1);
            }
        });
        linkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the topic popup opens so that the popup is not
                // covered.
                DeviceUtils.hideSoftKeyboard(getContext(), editor);
                topicPop.showAndReset();
            }
        });
        // The video button goes through onVideoChooseClick, which enforces the one-video and
        // no-mixing rules.
        videoChooseLayout.setOnClickListener(this::onVideoChooseClick);

        //草稿
        fillDraftData();
    }

    /**
     * True only for a short post that holds a video with mediaType 2 and a non-empty adapter, and
     * then only if the video info asked for its cover to be taken from the video.
     */
    public boolean needGetCoverFromVideo() {
        // 只有视频草稿的时候才需要从视频中取封面
        if (null != videoInfo && mediaType == 2 && !imageAdapter.getData().isEmpty()) {
            return videoInfo.isNeedGetCoverFromVideo();
        }

        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (9999 == requestCode && Activity.RESULT_OK == resultCode) {
            //视频设置，图文|长文一致
            SendDynamicDataBean dynamicBean = (SendDynamicDataBean) data.getExtras().getParcelable("send_dynamic_data");
            // Request code 9999 with RESULT_OK carries a send_dynamic_data bean; a short post
            // takes its video and photos, while a long article passes the video to the presenter.
            if (null != dynamicBean) {
                if (dynamicType == 0) {
                    videoInfo = dynamicBean.getVideoInfo();
                    List<ImageBean> dynamicPrePhotos = dynamicBean.getDynamicPrePhotos();
                    imageList.clear();
                    // mediaType becomes 2 only when a video and at least one photo came back;
                    // otherwise it becomes 0, and the returned photos still replace the list.
                    if (null != videoInfo && !dynamicPrePhotos.isEmpty()) {
                        mediaType = 2;
                        imageList.addAll(dynamicPrePhotos);
                    } else {
                        //这里就需要去掉视频
                        mediaType = 0;
                        imageList.addAll(dynamicPrePhotos);
                    }
                    imageAdapter.notifyDataSetChanged();
                } else {
                    //视频选择后要压缩
                    mPresenter.handleVideoData(dynamicBean.getVideoInfo());
                }
            }
        } else if (requestCode == 3000) {
            //@用户
            if (null != data) {
                // Request code 3000 carries chosen users under "at_user"; each one is inserted
                // into the editor as a JSON name-and-id pair.
                Bundle extras = data.getExtras();
                if (null != extras) {
                    ArrayList<UserInfoBean> atUserList = extras.getParcelableArrayList("at_user");
                    if (null != atUserList) {
                        for (UserInfoBean userInfo : atUserList) {
                            TopicAndAtBean topicAndAtBean = new TopicAndAtBean(userInfo.getName(), String.valueOf(userInfo.getUser_id()), null);
                            editor.innerAt(new Gson().toJson(topicAndAtBean));
                        }
                    }
                }
            }
        } else {
            // Every other result goes to the photo selector, which reports back through
            // getPhotoSuccess or getPhotoFailure.
            photoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDataCompletedCallBack(@Nullable String html) {
        Log.e("test", "富文本输出内容 ：" + html);
        // The editor may answer off the main thread, so all the view work below is moved onto it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fromLeftClick) {
                    //如果是左边按钮按下
                    //内容均为空则直接退出，否则提示是否需要存草稿
                    EditorResultDataBean editorBean = new Gson().fromJson(html, EditorResultDataBean.class);
                    //判断本地图片是否为空
                    boolean hasImage = imageList != null && imageList.size() > 0
                            && imageList.get(0).getImgUrl() != null;
                    //判断文本内容是否为空
                    boolean hasText = titleEdit.getText().length() != 0;
                    //判断封面是否为空
                    boolean hasCover = coversRecycler.getAdapter() != null && coversRecycler.getAdapter().getItemCount() != 0
                            && ((ImageNewuiRvAdapter) coversRecycler.getAdapter()).getData().get(0).getUrl() != null;
                    //编辑器是否为空
                    boolean noStr = editorBean.getHtml() == null || editorBean.getHtml().isEmpty() ||
                            editorBean.getHtml().equals("<p><br></p>");
                    // The cancel path asks for the draft dialog if any of these is filled in: the
                    // first local image, the title, the first cover, or editor HTML other than
                    // empty or "<p><br></p>".
                    Log.e("tag_z", "nostr : " + noStr);
                    Log.e("tag_z", "isequals : " + editorBean.getHtml().equals("<p><br></p>"));
                    // With everything empty the screen just finishes; otherwise the dialog is
                    // rebuilt for the current mode and then shown.
                    if (!hasImage && !hasText && !hasCover && noStr) {
                        //均为空，则直接退出发帖
                        mActivity.finish();
                    } else {
                        //提示是否要保存草稿
                        SendDynamicNewuiFragment.this.showExitDialog(html);
                        actionPopup.show();
                    }
                } else {
                    //右边按钮按下
                    if (!saveAsDraft && dynamicType == 1) {
                        // A long article sent for real needs more than one adapter item; for
                        // example, only the empty bean gives size 1 and a warning.
                        if (imageAdapter.getData().size() <= 1) {
                            showSnackWarningMessage("请设置长文封面");
                            return;
                        }
                    }
                    // Both a null or empty answer and the editor's exact empty-document JSON count
                    // as no content.
                    if (html == null || html.isEmpty() || "{\"html\":\"<p><br></p>\",\"medias\":[],\"pendingImages\":[],\"pendingVideos\":[],\"isEmpty\":false}".equals(html)) {
                        showSnackWarningMessage("请输入内容");
                        return;
                    }
                    // The publish button is disabled to stop a second send, and re-enabled only
                    // when building or handing off the bean throws.
                    mToolbarRight.setEnabled(false);
                    try {
                        mPresenter.sendDynamicV2(buildDynamicDetail(html), selectedCircle);

                    } catch (Exception e) {
                        e.printStackTrace();
                        mToolbarRight.setEnabled(true);
                        showSnackWarningMessage("发布失败");
                    }
                    // The video selection screen is removed from the activity stack after each
                    // send attempt.
                    ActivityHandler.getInstance().removeActivity(VideoSelectActivity.class);
                }
            }
        });
    }

    @Override
    public void onWebViewDocReadyCallBack(@NonNull EditorSizeBean editorSizeBean) {
        //不予以处理
    }

    @Override
    public void onWebViewsetDocSizeCallBack(@NonNull EditorSizeBean editorSizeBean) {
        Log.e("tag_z","height : " + editorSizeBean.getHeight() + "|" +
                Thread.currentThread().getName());
    }


    @Override
    public void onDestroyView() {
        // The editor web view is destroyed together with the fragment view.
        editor.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pauses and resumes the editor and its timers along with the fragment.
        editor.onPause();
        editor.pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        editor.onResume();
        editor.resumeTimers();
        super.onResume();
    }

    @Override
    public String setLeftTitle() {
        return "取消";
    }

    @Override
    public int setLeftImg() {
        return 0;
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.publish);
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }

    /**
     * 打包动态存储数据
     *
     * @param dataV2
     */
    @Override
    public void packageDynamicStorageDataV2(SendDynamicDataBeanV2 dataV2) {
        // Only images with a non-empty image URL become photos of the storage data; other items,
        // such as the placeholder, are skipped.
        List<SendDynamicDataBeanV2.StorageTaskBean> storageTaskBeanList = new ArrayList<>();
        List<ImageBean> list = new ArrayList<>();
        if (null != imageList && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                    SendDynamicDataBeanV2.StorageTaskBean storageTaskBean = new SendDynamicDataBeanV2.StorageTaskBean();
                    list.add(imageList.get(i));
                    storageTaskBeanList.add(storageTaskBean);
                }
            }
            // The outgoing video asks for its cover from the video when it has none, and takes its
            // extra data from the field videoInfo.
            if (dataV2.getVideoInfo() != null) {
                dataV2.getVideoInfo().setNeedGetCoverFromVideo(TextUtils.isEmpty(dataV2.getVideoInfo().getCover()));
                dataV2.getVideoInfo().setExtraData(videoInfo.getExtraData());
            }
        }
        // The theme comes from the current topic argument and is replaced by the bean's own topic
        // when that topic's id is not 0.
        if (null != currentQaTopic) {
            dataV2.setTheme(currentQaTopic.getId());
        }
        if (dataV2.getqATopicListBean() != null && dataV2.getqATopicListBean().getId() != 0) {
            dataV2.setTheme(dataV2.getqATopicListBean().getId());
        }
        dataV2.setPhotos(list);
        // Question, knowledge, goods and order ids are copied from the argument bean when it holds
        // them; the goods case sets both a repostable and the order id.
        if (getDynamicSendData() != null && getDynamicSendData().getmQabean() != null) {
            dataV2.setQuestion_id(getDynamicSendData().getmQabean().getId());
        }
        if (getDynamicSendData() != null && getDynamicSendData().getmKownledgeBean() != null) {
            dataV2.setRepostable("knowledge", getDynamicSendData().getmKownledgeBean().getId());
        }
        if (getDynamicSendData() != null && getDynamicSendData().getGoodsBean() != null) {
            dataV2.setRepostable("mall_commodities", getDynamicSendData().getGoodsBean().getId());
            dataV2.setMall_order_id(getDynamicSendData().getGoodsBean().getMall_order_id());
        }
        // When editing a draft its id is sent along, tying the send to that draft.
        if (draftDetail != null) {
            dataV2.setDraft_id(draftDetail.getId());
        }
    }

    @Override
    public void queryLocationBack(DynamicQueryLocationBean locationBean) {
        if (locationBean != null && locationBean.getAddress() != null) {
            locationText.setText(locationBean.getAddress());
        }
    }

    @Override
    public void videoPreviewReceiver(String locationUrl) {
        editor.videoPreviewReceiver(locationUrl);
    }

    @Override
    public void videoUrlReceiver(String netUrl) {
        editor.videoUrlReceiver(netUrl);
    }

    @Override
    public void sendDynamicComplete(boolean isSuccess) {
        // The screen closes after a send whether or not it succeeded.
        DeviceUtils.hideSoftKeyboard(getContext(), mToolbarRight);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void setLeftClick() {
        // The base left-click action runs only when editing a draft; after that the editor is
        // always asked for its content, which leads to the exit check in onDataCompletedCallBack.
        if (null != draftDetail) {
            super.setLeftClick();
        }
        fromLeftClick = true;
        DeviceUtils.hideSoftKeyboard(getContext(), editor);
        editor.editorSubmitReceiver();

    }

    @Override
    public void setRightClick() {
        fromLeftClick = false;
        // A long article sent for real needs a title and a non-empty cover grid; saving as a draft
        // skips both checks.
        if (!saveAsDraft && dynamicType == 1) {
            if (titleEdit.getText().toString().length() < 1) {
                showSnackWarningMessage("请输入文章标题");
                return;
            }
            if (coversRecycler.getAdapter().getItemCount() == 0) {
                showSnackWarningMessage("请选择文章封面");
                return;
            }
        }
        editor.editorSubmitReceiver();
    }

    @Override
    public void topicsDataBack(ArrayList<CircleListBean> list) {
        // Circle data from the presenter fills the circle popup, and theme data fills the topic
        // popup; each is ignored if its popup does not exist yet.
        if (circlePop != null) {
            circlePop.setCircleDatas(list);
        }
    }

    @Override
    public void themesDataBack(ArrayList<QATopicListBean> list) {
        if (topicPop != null) {
            topicPop.setTopicDatas(list);
        }
    }
}

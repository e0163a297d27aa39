/*
 * Screen for writing a new chapter or editing an existing one: a title plus a free part and a paid
 * part. Each part is written in a separate rich-text editor activity. When that activity returns,
 * the written text is read back from TSRichTextEditor storage and kept in the view's tag, and the
 * preview bitmap is drawn as the view's background. The publish and save buttons pass the title
 * and both tags to the presenter, with a published or draft flag. onCreate reads the arguments,
 * initView styles the toolbar and binds the clicks, and initData fills in the fields when editing.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Subscription;

public class PublishChapterFragment extends TSFragment<PublishChapterContract.Presenter> implements PublishChapterContract.View {
    /**
     * Each editor request has its own code, split by part (free or paid) and by mode (new or
     * edit), but onActivityResult treats the new and edit codes of a part the same way.
     */
    private static final int REQUEST_FREE_CONTENT = 105;
    private static final int REQUEST_PAY_CONTENT = 106;
    private static final int REQUEST_EDIT_FREE_CONTENT = 107;
    private static final int REQUEST_EDIT_PAY_CONTENT = 108;
    public static final String KEY_CHAPTER = "bundle_chapter";
    public static final String KEY_KOWNLEDGE_ID = "bundle_kownledge_id";

    /**
     * Preference keys under which the preview bitmaps of the two parts are stored as byte arrays;
     * onCreate reads them back.
     */
    public static final String KEY_FREE_BITMAP = "bundle_free_bitmap";
    public static final String KEY_PAY_BITMAP = "bundle_pay_bitmap";
    /**
     * Flags passed to sendChapter; styleRightButton compares a chapter's published value against
     * DRAFT.
     */
    public static final Boolean PUBLISHED = true;
    public static final Boolean DRAFT = false;
    /**
     * These text views act as tappable previews: the written content lives in the tag, and the
     * text is cleared once content is set.
     */
    @BindView(R.id.et_pay_content)
    public TextView mEtPayContent;
    @BindView(R.id.et_free_content)
    public TextView mEtFreeContent;
    @BindView(R.id.et_chapter_title)
    public TextInputEditText mEtChapterTitle;
    /**
     * Unsubscribed in onDestroyView if it is still active.
     */
    public Subscription subscription;
    /**
     * Both popups are built on first use and then reused; onDestroyView dismisses them.
     */
    private ActionPopupWindow instructionsPop;
    private ActionPopupWindow cancelPop;


    /**
     * Non-null only when a chapter was passed in the arguments, which is what puts the screen in
     * edit mode (see isEdit).
     */
    private ChapterBean chapterBean;
    private Long kownledgeId;
    /**
     * Preview bytes loaded from preferences in onCreate; they are decoded only when editing.
     */
    private byte[] freeBitmap;
    private byte[] payBitmap;


    /**
     * toolbar 右边点击事件
     */
    private void bindToolbarClicks() {
        // throttleFirst drops any further taps within one second, so a double tap sends one
        // request; bindToLifecycle ends the stream with the fragment.
        RxView.clicks(mToolbarRight).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(this::sendPublish);

        RxView.clicks(mToolbarRightLeft).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(this::sendDraft);
    }

    // 发布
    private void sendPublish(Void aVoid) {
        // Content is read from the tags, not the text, because setContentImage clears the text; a
        // missing tag is sent as an empty string.
        mPresenter.sendChapter(mEtChapterTitle.getText().toString().trim(),
                mEtFreeContent.getTag() != null ? mEtFreeContent.getTag().toString().trim() : "",
                mEtPayContent.getTag() != null ? mEtPayContent.getTag().toString().trim() : "",
                PUBLISHED);
    }

    // 草稿
    private void sendDraft(Void aVoid) {
        mPresenter.sendChapter(mEtChapterTitle.getText().toString().trim(),
                mEtFreeContent.getTag() != null ? mEtFreeContent.getTag().toString().trim() : "",
                mEtPayContent.getTag() != null ? mEtPayContent.getTag().toString().trim() : "",
                DRAFT);
    }

    //编辑免费节
    private void editFreeContent(Void r) {
        // Passes the current tag so the editor reopens with what was already written, or null if
        // nothing was; the request code records whether this is a new or an edited chapter.
        TSEditorActivity.Companion.startForResult(mActivity, isEdit() ? REQUEST_EDIT_FREE_CONTENT : REQUEST_FREE_CONTENT, mEtFreeContent.getTag() == null ? null : mEtFreeContent.getTag().toString(), getString(R.string.free_content));
    }

    //编辑付费节
    private void editPayContent(Void r) {
        TSEditorActivity.Companion.startForResult(mActivity, isEdit() ? REQUEST_EDIT_PAY_CONTENT : REQUEST_PAY_CONTENT, mEtPayContent.getTag() == null ? null : mEtPayContent.getTag().toString(), getString(R.string.pay_content));
    }

    /**
     * 关闭页面
     */
    private void finishActivity() {
        // Called from the cancel popup's confirm item.
        mActivity.finish();
        cancelPop.dismiss();
    }

    private void dismissCancelPop() {
        cancelPop.dismiss();
    }

    private void hideCancelPop() {
        cancelPop.hide();
    }

    private void hideInstructionsPop() {
        instructionsPop.hide();
    }

    public static PublishChapterFragment newInstance(Bundle bundle) {
        PublishChapterFragment fragment = new PublishChapterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void fillEditData(ChapterBean chapterBean) {
        if(isEdit()){
            // Tags are filled from the chapter so that publishing or going back sees the stored
            // content before either editor is opened.
            mEtFreeContent.setTag(chapterBean.getFree_content());
            mEtPayContent.setTag(chapterBean.getPaid_content());
            mEtChapterTitle.setText(chapterBean.getTitle());
            // Places the cursor after the existing title.
            mEtChapterTitle.setSelection(chapterBean.getTitle().length());
            if(freeBitmap!=null){
                setContentImage(mEtFreeContent,BitmapFactory.decodeByteArray(freeBitmap,0,freeBitmap.length), true);
            }
            if(payBitmap!=null){
                setContentImage(mEtPayContent,BitmapFactory.decodeByteArray(payBitmap,0,payBitmap.length), false);
            }
        }
    }

    private void styleRightButton(ChapterBean chapterBean) {
        // The draft button appears for new chapters and for drafts, and is hidden once a chapter
        // is published.
        if(chapterBean==null||chapterBean.getPublished().equals(DRAFT)){
            mToolbarRightLeft.setVisibility(View.VISIBLE);
        }else{
            mToolbarRightLeft.setVisibility(View.GONE);
        }

        mToolbarRight.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mToolbarRight.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_button_corner_circle_press_solid_small));
        mToolbarRight.setTextSize(12);
        // Restyles the publish button as a 60x25 dp pill at the right edge, centred vertically,
        // with 25 dp left and 15 dp right margins.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(getContext(),60),ConvertUtils.dp2px(getContext(),25));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(ConvertUtils.dp2px(getContext(),25),0,ConvertUtils.dp2px(getContext(),15),0);
        mToolbarRight.setLayoutParams(params);
    }

    private void setContentImage(TextView textView,Bitmap bitmap,Boolean isFree) {
        // The text is always cleared. With a bitmap, padding and hint are removed so the image
        // fills the view. Without one, the 15 dp padding and the free or paid hint return and the
        // background is removed.
        textView.setText("");
        if (bitmap != null) {
            textView.setPadding(0, 0, 0, 0);
            textView.setHint("");
            textView.setBackground(new BitmapDrawable(getResources(), bitmap));
        }else{
            textView.setPadding(ConvertUtils.dp2px(getContext(),15),ConvertUtils.dp2px(getContext(),15),ConvertUtils.dp2px(getContext(),15),0);
            textView.setHint(getString(isFree?R.string.add_free_content:R.string.add_pay_content));
            textView.setBackground(null);
        }
    }

    private boolean isEdit(){
        return chapterBean!=null;
    }


    /*
     * 发帖取消对话框
     */
    public void showCancelPop() {
        // Hides the keyboard before the popup appears.
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus());
        // Reuses the popup built on an earlier call.
        if (cancelPop != null) {
            cancelPop.show();
            return;
        }
        cancelPop = ActionPopupWindow.builder()
                .desStr(getString(R.string.create_chapter_cancle_tip))
                .item2Str(getString(R.string.create_circle_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener(this::finishActivity)
                .item3ClickListener(this::dismissCancelPop)
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .bottomClickListener(this::hideCancelPop)
                .build();
        cancelPop.show();
    }

    @Override
    public ChapterBean getChapterBean() {
        return chapterBean;
    }

    @Override
    public Long getKownledgeId() {
        return kownledgeId;
    }

    @Override
    public void initData() {
        fillEditData(chapterBean);
    }

    @Override
    public void initView(View rootView) {
        styleRightButton(chapterBean);
        bindToolbarClicks();
        RxView.clicks(mEtFreeContent).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(this::editFreeContent);
        RxView.clicks(mEtPayContent).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(this::editPayContent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or a non-OK result leaves both parts unchanged.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // The content comes from TSRichTextEditor's stored chapter data, not from the intent.
            // The bitmap is decoded only when that data is non-empty. If it is empty, the bitmap
            // stays null, the placeholder is restored and the tag becomes the empty string.
            String editorData = TSRichTextEditor.Companion.getChapterData(getContext());
            Bitmap bitmap = null;
            if(!TextUtils.isEmpty(editorData)){
                byte[] editorBmp = TSRichTextEditor.Companion.getChapterBitmap(getContext());
                 bitmap = BitmapFactory.decodeByteArray(editorBmp, 0, editorBmp.length);

            }
            // The new and edit codes of each part run identical branches.
            switch (requestCode) {
                case REQUEST_FREE_CONTENT:
                    //免费内容
                    setContentImage(mEtFreeContent,bitmap,true);
                    mEtFreeContent.setTag(editorData);
                    break;
                case REQUEST_PAY_CONTENT:
                    //付费内容
                    setContentImage(mEtPayContent,bitmap,false);
                    mEtPayContent.setTag(editorData);
                    break;
                case REQUEST_EDIT_FREE_CONTENT:
                    setContentImage(mEtFreeContent,bitmap,true);
                    mEtFreeContent.setTag(editorData);
                    break;
                case REQUEST_EDIT_PAY_CONTENT:
                    setContentImage(mEtPayContent,bitmap,false);
                    mEtPayContent.setTag(editorData);
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * 初始化返回键监听
     */
    @Override
    public boolean onBackPressed() {
        // 监听返回: the written parts are kept in the views' tags (their text is cleared for the preview)
        boolean hasInput = !TextUtils.isEmpty(mEtChapterTitle.getText().toString().trim())
                || mEtFreeContent.getTag() != null && !TextUtils.isEmpty(mEtFreeContent.getTag().toString().trim())
                || mEtPayContent.getTag() != null && !TextUtils.isEmpty(mEtPayContent.getTag().toString().trim());
        // Only a new chapter with some typed input asks for confirmation; when editing, or when
        // nothing was entered, the screen closes at once. Returning true marks the back press as
        // handled.
        if (!isEdit()&&hasInput) {
            showCancelPop();
        }else{
            mActivity.finish();
        }
        return true;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            chapterBean = getArguments().getParcelable(KEY_CHAPTER);
            // If the key is absent, getLong yields 0.
            kownledgeId = getArguments().getLong(KEY_KOWNLEDGE_ID);
            // Read whenever arguments exist, though fillEditData uses them only in edit mode.
            freeBitmap = SharePreferenceUtils.getBytes(getContext(),KEY_FREE_BITMAP);
            payBitmap = SharePreferenceUtils.getBytes(getContext(),KEY_PAY_BITMAP);
        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_create_chapter;
    }

    @Override
    public boolean showToolBarDivider() {
        return true;
    }

    @Override
    public void onDestroyView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Clears the editor data that onActivityResult reads, so stale content isn't picked up the
        // next time.
        TSRichTextEditor.Companion.clearChapterData(getContext());
        dismissPop(cancelPop);
        dismissPop(instructionsPop);
        mEtChapterTitle = null;
        super.onDestroyView();
    }

    @Override
    public void sendChapterSuccess(Boolean isEdit,ChapterBean chapterBean) {
        // Sends a different refresh event depending on whether an existing chapter was edited or a
        // new one was created.
        if(isEdit){
            // 编辑成功 刷新 章节详情
            EventBus.getDefault().post("" , "event_update_chapter_detail");
        }else{
            // 新建成功 刷新 课程详情
            EventBus.getDefault().post("" , "event_update_kownledge_detail");

        }
        // The chapter-list refresh is posted in both cases and carries the chapter returned by the
        // presenter.
        EventBus.getDefault().post(chapterBean , "event_update_chapter_list");
    }

    @Override
    public String setRightLeftTitle() {
        return getString(R.string.save);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.publish);
    }

    @Override
    public void showWithdrawalsInstructionsPop() {
        if (instructionsPop != null) {
            instructionsPop.show();
            return;
        }
        // Built lazily like the cancel popup; its only action hides it.
        instructionsPop = ActionPopupWindow.builder()
                .item1Str(getString(R.string.input_instructions))
                .desStr(getString(R.string.input_instructions_detail))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .bottomClickListener(this::hideInstructionsPop)
                .build();
        instructionsPop.show();
    }

    @Override
    public void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
        super.snackViewDismissWhenTimeOut(prompt, message);
        // Only a success prompt closes the screen, and only after the snackbar has timed out.
        if(mActivity!=null&& prompt==Prompt.SUCCESS) {
            mActivity.finish();
        }
    }
}

/*
 * Drives the call screen purely through its views and the device audio settings. initView picks
 * the incoming or outgoing buttons and the state text from the arguments and the IM connection,
 * and onViewClicked toggles the controls. Answering swaps the buttons and starts the chronometer
 * from now; refusing or hanging up stops it and closes the activity. Mute and hands-free state
 * live only in the selected flag of their icons, which onDestroyView reads to put the microphone
 * and speaker back. The view fields must hold their views before initView or any click runs.
 */
package com.evratix.thinksnsplus.modules.chat.call.video;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.chat.MyChronometer;
import com.hyphenate.chat.EMClient;

/**
 * A call with {@link #KEY_USER_NAME}: an incoming one ({@link #KEY_IS_COMING_CALL}) is answered or
 * refused, an outgoing one hung up. Without a connection to the chat server the call cannot go
 * through, which the state and the network line tell. Once answered the timer runs; mute and
 * hands-free switch the microphone and the speaker.
 */
public class VideoCallFragment extends TSFragment<IBasePresenter> {
    /**
     * The caller's name, shown in the nick text.
     */
    public static final String KEY_USER_NAME = "username";
    /**
     * A boolean that is true for an incoming call; when it is absent the call is treated as
     * outgoing.
     */
    public static final String KEY_IS_COMING_CALL = "isComingCall";

    protected View mIvBg;
    protected ImageView mIvExitFullScreen;
    protected RelativeLayout mLayoutSurfaceContainer;
    protected TextView mTvNick;
    protected TextView mTvCallState;
    /**
     * The call timer; it is started only when the user answers.
     */
    protected MyChronometer mChronometer;
    protected LinearLayout mLlTopContainer;
    protected ImageView mIvMute;
    protected LinearLayout mLlMute;
    protected ImageView mBtnRefuseCall;
    protected LinearLayout mLlRefuseCall;
    protected ImageView mBtnHangupCall;
    protected LinearLayout mLlHangupCall;
    protected ImageView mBtnAnswerCall;
    protected LinearLayout mLlAnswerCall;
    protected ImageView mIvHandsfree;
    protected LinearLayout mLlHandsfree;
    protected ImageView mIvSwitchCamera;
    protected LinearLayout mLlSwitchCamera;
    protected LinearLayout mLlBottomContainer;
    protected TextView mTvNetworkStatus;
    protected RelativeLayout mRlBtnContainer;

    public static VideoCallFragment newInstance(Bundle args) {
        VideoCallFragment fragment = new VideoCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_call;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Missing arguments fall back to an empty bundle, so the screen shows an outgoing call
        // with no name instead of crashing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        boolean comingCall = args.getBoolean(KEY_IS_COMING_CALL);
        boolean connected = EMClient.getInstance().isConnected();
        mTvNick.setText(args.getString(KEY_USER_NAME));
        // Incoming shows answer and refuse, outgoing shows only hang-up; the two sets are never
        // visible together.
        mLlAnswerCall.setVisibility(comingCall ? View.VISIBLE : View.GONE);
        mLlRefuseCall.setVisibility(comingCall ? View.VISIBLE : View.GONE);
        mLlHangupCall.setVisibility(comingCall ? View.GONE : View.VISIBLE);
        mTvNetworkStatus.setVisibility(connected ? View.GONE : View.VISIBLE);
        // An incoming call always shows the incoming text. An outgoing one shows calling when
        // connected and failed otherwise; for example, comingCall false with connected false gives
        // message_call_failed.
        mTvCallState.setText(comingCall ? R.string.message_call_incoming
                : connected ? R.string.message_call_calling : R.string.message_call_failed);
    }

    @Override
    protected void initData() {
    }

    /**
     * The service is looked up on every use rather than kept, so mActivity must be attached when
     * it is called.
     */
    private AudioManager audio() {
        return (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_video_bg) {
            // One value drives both bars, taken from the top bar's current state, so the two
            // always show and hide together.
            int shown = mLlTopContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            mLlTopContainer.setVisibility(shown);
            mRlBtnContainer.setVisibility(shown);
        } else if (id == R.id.iv_exit_full_screen) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The button hides itself once full screen is left; nothing here brings it back.
            mIvExitFullScreen.setVisibility(View.GONE);
        } else if (id == R.id.iv_mute) {
            // The icon's selected flag is the only record of mute; the microphone follows it right
            // after the flip.
            mIvMute.setSelected(!mIvMute.isSelected());
            audio().setMicrophoneMute(mIvMute.isSelected());
        } else if (id == R.id.iv_handsfree) {
            // The same pattern as mute: the selected flag is the record, and the speaker follows
            // it.
            mIvHandsfree.setSelected(!mIvHandsfree.isSelected());
            audio().setSpeakerphoneOn(mIvHandsfree.isSelected());
        } else if (id == R.id.iv_switch_camera) {
            mIvSwitchCamera.setSelected(!mIvSwitchCamera.isSelected());
        } else if (id == R.id.btn_answer_call) {
            mLlAnswerCall.setVisibility(View.GONE);
            mLlRefuseCall.setVisibility(View.GONE);
            mLlHangupCall.setVisibility(View.VISIBLE);
            mTvCallState.setText(R.string.message_call_talking);
            // The base is set to the current elapsed time so the timer counts from zero at the
            // moment of answering.
            mChronometer.setBase(SystemClock.elapsedRealtime());
            mChronometer.start();
        } else if (id == R.id.btn_refuse_call || id == R.id.btn_hangup_call) {
            // Refuse and hang-up end the screen the same way; the timer is stopped before the
            // activity finishes.
            mChronometer.stop();
            mActivity.finish();
        }
    }

    /**
     * The call is over: the microphone and the speaker go back as they were.
     */
    @Override
    public void onDestroyView() {
        // Only what this screen turned on is reset, so a mute or speaker setting never toggled
        // here is left as it was.
        if (mIvMute.isSelected()) {
            audio().setMicrophoneMute(false);
        }
        if (mIvHandsfree.isSelected()) {
            audio().setSpeakerphoneOn(false);
        }
        super.onDestroyView();
    }
}

package com.evratix.thinksnsplus.modules.chat.call.voice;

import android.os.Bundle;
import android.view.View;

import com.evratix.thinksnsplus.modules.chat.call.video.VideoCallFragment;

/**
 * A voice call: the call screen without a picture (no video, no camera to switch, no full screen
 * to leave).
 */
public class VoiceCallFragment extends VideoCallFragment {

    public static VoiceCallFragment newInstance(Bundle args) {
        VoiceCallFragment fragment = new VoiceCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mLayoutSurfaceContainer.setVisibility(View.GONE);
        mLlSwitchCamera.setVisibility(View.GONE);
        mIvExitFullScreen.setVisibility(View.GONE);
    }
}

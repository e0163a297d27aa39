package com.evratix.thinksnsplus.modules.chat.call.video;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.modules.chat.call.BaseCallActivity;

/**
 * Video call screen; the shared call behaviour comes from BaseCallActivity.
 */
public class VideoCallActivity extends BaseCallActivity {

    @Override
    public Fragment getFragment() {
        return VideoCallFragment.newInstance(getIntent().getExtras());
    }
}

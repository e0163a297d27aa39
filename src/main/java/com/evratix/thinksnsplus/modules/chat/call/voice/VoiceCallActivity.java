/*
 * Shows a voice call screen whose content is a VoiceCallFragment built from this activity's launch
 * intent extras.
 */
package com.evratix.thinksnsplus.modules.chat.call.voice;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.modules.chat.call.BaseCallActivity;

public class VoiceCallActivity extends BaseCallActivity {

    @Override
    public Fragment getFragment() {
        return VoiceCallFragment.newInstance(getIntent().getExtras());
    }
}

/*
 * Exercises the voice and video call screens while the IM connection is never made. The voice test
 * starts a call from the home screen's mine tab, expects the failed state, switches mute and
 * hands-free through the system AudioManager, and expects both reset once the screen is destroyed.
 * The video tests build an incoming call straight from an intent, answer it, and check the
 * chronometer, the camera switch, the full-screen flag and the hiding of the controls; a second
 * incoming call is refused.
 */
package com.evratix.thinksnsplus.modules.chat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.chat.call.video.VideoCallActivity;
import com.evratix.thinksnsplus.modules.chat.call.video.VideoCallFragment;
import com.evratix.thinksnsplus.modules.chat.call.voice.VoiceCallActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.StubServerRule;

/**
 * The call screens: with the chat server out of reach (the IM SDK never connects here) an outgoing
 * call fails and says so, while mute and hands-free switch the microphone and the speaker; an
 * incoming call is answered (the timer runs) or refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    /**
     * The server starts empty; the voice test adds the only user it needs.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * The AudioManager is read again after the screen is gone, which is how the voice test sees
     * mute and speaker set back.
     */
    private static AudioManager audio() {
        return (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void voiceCallFromTheMineTabCannotGoThroughButItsControlsWork() {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().addUser("阿青", "13800000001", null, "secret"));
        // Opens home with amy signed in, then finds the voice-call entry on the mine tab by its
        // label.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountTestSupport.click(home, R.id.ll_mine);
        AccountTestSupport.tab(home.getWindow().getDecorView(), "语音通话").performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VoiceCallActivity.class.getName(), started.getComponent().getClassName());
        // The controller is kept so the test can later drive the screen through pause, stop and
        // destroy.
        ActivityController<VoiceCallActivity> call = Robolectric.buildActivity(VoiceCallActivity.class, started).setup();
        VoiceCallActivity activity = call.get();

        // With no IM connection the call fails at once. The state shows the failure text and the
        // network notice is visible. The camera switch and the answer row stay hidden for an
        // outgoing voice call.
        assertEquals("呼叫失败", text(activity, R.id.tv_call_state));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_network_status).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_switch_camera).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_answer_call).getVisibility());

        // Each click flips one AudioManager setting: mute turns the microphone off, and hands-free
        // routes sound to the speaker.
        AccountTestSupport.click(activity, R.id.iv_mute);
        AccountTestSupport.click(activity, R.id.iv_handsfree);
        assertTrue(audio().isMicrophoneMute());
        assertTrue(audio().isSpeakerphoneOn());

        AccountTestSupport.click(activity, R.id.btn_hangup_call);
        assertTrue(activity.isFinishing());
        // A finished activity is not torn down until the controller moves it through pause, stop
        // and destroy. Only after that are mute and speaker expected off.
        call.pause().stop().destroy();
        assertFalse(audio().isMicrophoneMute());
        assertFalse(audio().isSpeakerphoneOn());
    }

    private static VideoCallActivity incomingVideoCall() {
        // An incoming call needs only the caller's name and the incoming flag as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class)
                .putExtra(VideoCallFragment.KEY_USER_NAME, "山行者")
                .putExtra(VideoCallFragment.KEY_IS_COMING_CALL, true);
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
        // the host leaves the window's visibility unreported; the views are told it is shown, as the window would
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        return activity;
    }

    @Test
    public void incomingVideoCallIsAnsweredAndTimedOrRefused() {
        VideoCallActivity activity = incomingVideoCall();
        assertEquals("山行者", text(activity, R.id.tv_nick));
        assertEquals("邀请你通话", text(activity, R.id.tv_call_state));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_hangup_call).getVisibility());

        // Answering swaps the answer row for the hang-up row and starts the chronometer. Advancing
        // the main looper 3.5 seconds shows 00:03, the whole seconds elapsed.
        AccountTestSupport.click(activity, R.id.btn_answer_call);
        assertEquals("通话中", text(activity, R.id.tv_call_state));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_answer_call).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_hangup_call).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", text(activity, R.id.chronometer));

        // the video's own controls: the camera switches, the window leaves full screen, a tap hides the controls
        AccountTestSupport.click(activity, R.id.iv_switch_camera);
        // The camera button becomes selected. The window is full screen until the exit button
        // clears FLAG_FULLSCREEN, which is checked by masking the flags.
        assertTrue(activity.findViewById(R.id.iv_switch_camera).isSelected());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        AccountTestSupport.click(activity, R.id.iv_exit_full_screen);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A tap on the video background hides the button container.
        AccountTestSupport.click(activity, R.id.iv_video_bg);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_btn_container).getVisibility());

        // A fresh incoming call is refused, which finishes its screen.
        VideoCallActivity refused = incomingVideoCall();
        AccountTestSupport.click(refused, R.id.btn_refuse_call);
        assertTrue(refused.isFinishing());
    }
}

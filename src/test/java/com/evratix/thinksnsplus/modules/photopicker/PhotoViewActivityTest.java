/*
 * Checks the full-screen photo viewer: it pages through the given pictures, shows a tick per page
 * and a done counter, and caps how many can be kept. The test starts the viewer from a bare host
 * activity with two pictures, one already selected, and walks the ticks page by page. It then
 * listens on the default EventBus under the viewer's tag only while tapping done, and checks the
 * intent captured there carries just the kept picture.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.entity.Photo;

/**
 * Full-screen photos: the pages of the pictures, a tick for each kept one up to the maximum, and
 * "done" handing the kept pictures back to the screen that opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {

    /**
     * The intent the viewer posts on the event bus when done is tapped; set by onKept and null
     * until then.
     */
    private Intent kept;

    /**
     * The tag must match the one the viewer posts under, otherwise onKept is never called and kept
     * stays null.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void onKept(Intent data) {
        kept = data;
    }

    @Test
    public void picturesAreTickedUpToTheMaximumAndTheTickedOnesHandedBack() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Photo first = new Photo(1, FeedTestSupport.pickedPicture("a.png").getData().getPath());
        Photo second = new Photo(2, FeedTestSupport.pickedPicture("b.png").getData().getPath());
        // Passes both photos as the full list, a selected list holding only the first, an empty
        // third list, and two ints of 1.
        PhotoViewActivity.start(host, new ArrayList<>(Arrays.asList(first, second)), new ArrayList<>(Arrays.asList(first)),
                new ArrayList<>(), 1, 1);
        Activity viewer = FeedTestSupport.started(host);
        CheckBox tick = viewer.findViewById(R.id.rb_select_photo);
        // The first page shown is not the preselected photo, so its tick is clear while the
        // counter already reads one of one.
        assertFalse(tick.isChecked());
        assertEquals("完成(1/1)", AccountTestSupport.text(viewer, R.id.bt_complete));

        // With the one allowed slot already taken, ticking this page leaves the count unchanged.
        AccountTestSupport.click(viewer, R.id.rb_select_photo);
        assertEquals("完成(1/1)", AccountTestSupport.text(viewer, R.id.bt_complete));
        ((ViewPager) viewer.findViewById(R.id.vp_photos)).setCurrentItem(0);
        // Page 0 holds the preselected first photo, so its tick is on.
        assertTrue(tick.isChecked());
        // Unticking it frees the single slot, which the second photo then takes on page 1.
        AccountTestSupport.click(viewer, R.id.rb_select_photo);
        ((ViewPager) viewer.findViewById(R.id.vp_photos)).setCurrentItem(1);
        AccountTestSupport.click(viewer, R.id.rb_select_photo);
        assertEquals("完成(1/1)", AccountTestSupport.text(viewer, R.id.bt_complete));

        // Registered only around the done tap so that event lands in kept and this test instance
        // is off the bus afterwards.
        EventBus.getDefault().register(this);
        AccountTestSupport.click(viewer, R.id.bt_complete);
        EventBus.getDefault().unregister(this);
        assertTrue(viewer.isFinishing());
        assertEquals(1, kept.getClipData().getItemCount());
        // Only the second photo comes back, as the clip data's single item.
        assertEquals(second.getPath(), kept.getClipData().getItemAt(0).getUri().getPath());
    }
}

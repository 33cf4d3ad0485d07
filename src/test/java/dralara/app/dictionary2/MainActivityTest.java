/*
 * Robolectric tests run MainActivity against the stubbed ad SDK. One checks that the banner is
 * visible after setup. One clicks the button ten times and counts interstitial displays from log
 * lines. One checks that destroying the activity leaves no interstitial ready.
 */
package dralara.app.dictionary2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Returns a running total, so each entry in the click test's array is cumulative rather than
     * per click.
     */
    private static long interstitialsShown() {
        return ShadowLog.getLogsForTag("MAX_AD MANAGER").stream()
                .filter(log -> log.msg.equals("Interstitial ad displayed.")).count();
    }

    @Test
    public void bannerShowsOnceAnAdDisplays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
    }

    // Only this test clicks and leaves MaxAdManager's count at zero; the ad due at the ninth click
    // is still loading at the tenth.
    @Test
    public void everyThirdClickShowsAnInterstitial() {
        View button = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.button);
        long[] shownAfterClick = new long[10];
        for (int click = 0; click < 10; click++) {
            button.performClick();
            // Index 8 is the ninth click, so skipping the idle there leaves the stub's posted load
            // queued and entry 8 stays at 2; the tenth click's idle runs the load, and the count
            // reaches 3.
            if (click != 8) ShadowLooper.idleMainLooper();
            shownAfterClick[click] = interstitialsShown();
        }
        assertEquals("[0, 0, 1, 1, 1, 2, 2, 2, 2, 3]", java.util.Arrays.toString(shownAfterClick));
    }

    @Test
    public void leavingDestroysTheInterstitial() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The load the stub posted to the main looper must already have run by the time setup
        // returns, or isReady would be false here.
        assertTrue(MaxAdManager.interstitialAd.isReady());
        controller.destroy();
        // controller.destroy reaches MainActivity.onDestroy, whose destroyAd call must leave the
        // stub's ready ad null for this to pass.
        assertFalse(MaxAdManager.interstitialAd.isReady());
    }
}

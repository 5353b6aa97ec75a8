/*
 * Robolectric tests of MainActivity built on the StartApp helpers: each seeds the station list,
 * launches, answers the RECORD_AUDIO request, advances the main looper and reads views. They cover
 * the splash hand-over, repeated permission requests, filling and refilling the strip, card icons,
 * tap-to-play with highlight and interstitial frequency; every test must set app, since close
 * tears it down.
 */
package com.calteto.pandrastations;

import static com.calteto.pandrastations.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import com.calteto.pandrastations.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> app;

    /**
     * Seeds the stations, launches past the splash and allows the permission before returning the
     * activity.
     */
    private MainActivity start(int stations) {
        putStations(stations(stations));
        app = launch();
        answer(app.get(), true);
        return app.get();
    }

    @After
    public void close() {
        app.pause().stop().destroy();
    }

    @Test
    public void splashGivesWayToTheContainersThenRecordAudioIsAsked() {
        // Built without launch so no looper time has run and the splash can be checked before the
        // five seconds pass.
        app = ActivityController.of(new MainActivity()).setup();
        View splash = app.get().findViewById(R.id.splash);
        View strip = app.get().findViewById(R.id.recyclerViewContainer);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(View.GONE, strip.getVisibility());
        idle(5);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.VISIBLE, app.get().findViewById(R.id.container).getVisibility());
        assertEquals("android.permission.RECORD_AUDIO", shadowOf(app.get()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void allowedStationsStartTheFirstAndFillTheStripAgainOnEachChange() {
        MainActivity activity = start(3);
        assertEquals("Station 1", text(activity, R.id.radioStationName));
        assertTrue(plays(PLAYERS.get(0), 1));
        assertEquals("Station 1* Station 2 Station 3 ", strip(activity));
        // Rewriting the node fires the listener again, so the strip shrinks to two cards without
        // relaunching.
        putStations(stations(2));
        idle(1);
        assertEquals("Station 1* Station 2 ", strip(activity));
        // After recreation the strip must come back from the stored list with the first card
        // marked again.
        app.recreate();
        idle(5);
        assertEquals("Station 1* Station 2 ", strip(app.get()));
    }

    @Test
    public void anEmptyListLeavesTheScreenAsItIs() {
        // With zero stations neither strip nor player fragment is added, so both lookups give
        // null.
        MainActivity activity = start(0);
        assertNull(activity.findViewById(R.id.recyclerView));
        assertNull(activity.findViewById(R.id.radioStationName));
    }

    @Test
    public void whileDeniedTheRequestRepeatsAndNoStationsLoad() {
        putStations(stations(3));
        app = launch();
        Object first = shadowOf(app.get()).getLastRequestedPermission();
        ShadowPackageManager system = shadowOf(app.get().getPackageManager());
        // With the rationale flag set a denial makes the activity ask again, seen as a new request
        // object; once the flag is cleared, a denial asks no more.
        system.setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        answer(app.get(), false);
        Object again = shadowOf(app.get()).getLastRequestedPermission();
        assertNotSame(first, again);
        system.setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        answer(app.get(), false);
        assertSame(again, shadowOf(app.get()).getLastRequestedPermission());
        assertNull(app.get().findViewById(R.id.recyclerView));
    }

    @Test
    public void cardsCycleTheIconsAndATapMovesPlayAndHighlight() {
        MainActivity activity = start(7);
        // Card i shows icons[i % 5], so cards 5 and 6 repeat the first two icons.
        int[] icons = {R.drawable.ic_group_12, R.drawable.ic_group_13, R.drawable.ic_group_14, R.drawable.ic_group_15, R.drawable.ic_group_16};
        for (int i = 6; i >= 0; i--) {
            assertEquals(icons[i % 5], shadowOf(((ImageView) card(activity, i).findViewById(R.id.stationImageView)).getDrawable()).getCreatedFromResId());
        }
        // Tapping card 2 creates a second player on stream 3 and releases the first, leaving it in
        // END state.
        card(activity, 2).performClick();
        idle(1);
        assertEquals("Station 3", text(activity, R.id.radioStationName));
        assertTrue(plays(PLAYERS.get(1), 3));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(PLAYERS.get(0)).getState());
        assertEquals("Station 1 Station 2 Station 3* Station 4 ", strip(activity));
    }

    @Test
    public void interstitialShowsAtTheSplashEndThenOnEveryThirdSwitch() {
        MainActivity activity = start(3);
        assertEquals(1, adsShown());
        card(activity, 1).performClick();
        card(activity, 2).performClick();
        assertEquals(1, adsShown());
        // Taps one and two show no interstitial; the third shows the second one.
        card(activity, 0).performClick();
        assertEquals(2, adsShown());
        assertEquals("Ad", text(activity, R.id.adView));
    }
}

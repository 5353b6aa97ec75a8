/*
 * Shared Robolectric helpers and a start test that runs the app from the command line. putStations
 * writes the list and makes its streams playable; launch builds the activity and runs five seconds
 * of looper time; answer delivers the permission result; card, strip, text and adsShown read the
 * screen. start takes the stations and taps system properties, allows the permission and prints
 * the screen after launch and after each tap.
 */
package com.calteto.pandrastations;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.pandrastations.data.server.FireBase;
import com.calteto.pandrastations.domain.entities.FireBaseModel;
import com.calteto.pandrastations.presentation.activities.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The start, run by mvn test -Dtest=StartApp: does the host's part and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Every MediaPlayer created since the last putStations, in creation order.
     */
    static final List<MediaPlayer> PLAYERS = new ArrayList<>();

    static String url(int number) {
        return "http://localhost/stream" + number;
    }

    static ArrayList<FireBaseModel> stations(int count) {
        ArrayList<FireBaseModel> stations = new ArrayList<>();
        // Numbering starts at 1: stations(3) gives Station 1 to Station 3 on stream1 to stream3; 0
        // gives an empty list.
        for (int i = 1; i <= count; i++) {
            stations.add(new FireBaseModel("Station " + i, url(i)));
        }
        return stations;
    }

    /** Puts the stations in the database, their streams made playable. */
    static void putStations(List<FireBaseModel> stations) {
        PLAYERS.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> PLAYERS.add(player));
        for (FireBaseModel station : stations) {
            // Registered media info lets the shadow player prepare the source: an hour long, ready
            // after a 200 ms delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(station.getUrl()), new ShadowMediaPlayer.MediaInfo(3_600_000, 200));
        }
        // Writing the node notifies listeners already on it, so a running activity refreshes.
        FirebaseDatabase.getInstance().getReference(FireBase.STATIONS).setValue(stations);
    }

    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        idle(5);
        return app;
    }

    /** Answers the RECORD_AUDIO request as the system does on Allow or Deny. */
    static void answer(MainActivity activity, boolean allow) {
        String[] names = {Manifest.permission.RECORD_AUDIO};
        if (allow) {
            // Granting first keeps later permission checks in line with the Allow result sent
            // below.
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{allow ? 0 : -1});
        // Robolectric hands this result to the activity's permission callback as the system dialog
        // would; 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 0, Activity.RESULT_OK, result);
        idle(1);
    }

    static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    static boolean plays(MediaPlayer player, int number) {
        return player.isPlaying() && shadowOf(player).getDataSource().equals(DataSource.toDataSource(url(number)));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View card(MainActivity activity, int position) {
        RecyclerView strip = activity.findViewById(R.id.recyclerView);
        // Scrolling binds the card first; otherwise findViewHolderForAdapterPosition can return
        // null.
        strip.scrollToPosition(position);
        idle(1);
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The cards in sight; * marks the black frame. */
    static String strip(MainActivity activity) {
        RecyclerView strip = activity.findViewById(R.id.recyclerView);
        StringBuilder cards = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            View card = strip.getChildAt(i);
            // The cast needs the frame background to be a ColorDrawable.
            int frame = ((ColorDrawable) card.findViewById(R.id.frame).getBackground()).getColor();
            cards.append(((TextView) card.findViewById(R.id.stationName)).getText()).append(frame == Color.BLACK ? "* " : " ");
        }
        return cards.toString();
    }

    static int adsShown() {
        // Counts the lines InterstitialAd.show logs under its tag.
        return ShadowLog.getLogsForTag(InterstitialAd.TAG).size();
    }

    static void show(MainActivity activity) {
        // Reports on the newest player; with none created the get throws.
        System.out.println("Player: " + text(activity, R.id.radioStationName) + (PLAYERS.get(PLAYERS.size() - 1).isPlaying() ? ", playing" : "")
                + "; strip: " + strip(activity) + "; interstitials shown: " + adsShown());
    }

    @Test
    public void start() {
        // -Dstations sets the count, 3 when unset.
        putStations(stations(Integer.getInteger("stations", 3)));
        MainActivity activity = launch().get();
        answer(activity, true);
        show(activity);
        // -Dtaps is a comma list of card positions: -Dtaps=2,0 taps the third card, then the
        // first; empty pieces are skipped, so when unset nothing is tapped.
        for (String position : System.getProperty("taps", "").split(",")) {
            if (!position.isEmpty()) {
                card(activity, Integer.parseInt(position)).performClick();
                idle(1);
                show(activity);
            }
        }
    }
}

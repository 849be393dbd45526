/*
 * Drives MainActivity under Robolectric through its views, menu and lifecycle, and checks what the
 * player screen does. Before each test, the track length is fixed at StartApp.TRACK_MS and every
 * MediaPlayer the activity creates is recorded. The newest recorded player is then inspected as
 * the one in use. Time moves only when a test idles the main looper, which runs delayed updates,
 * track completion and timed ad shows, and advances the player's position. Ad activity is observed
 * through log lines tagged AdView and InterstitialAd.
 */
package com.tellaro.spacetooncartoonmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each job of the player screen, through the real MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.tellaro.spacetooncartoonmusic";

    /**
     * Filled in creation order by the create listener, so the last entry is the player made for
     * the most recent track switch.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // Must run before setup, so the player made at launch already reports a 10 second duration
        // to the labels, the seek bar and the completion timing.
        StartApp.tellTrackLengths();
        // Registered before setup; otherwise the launch player is never recorded and player()
        // fails on an empty list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private MediaPlayer player() {
        return players.get(players.size() - 1);
    }

    /**
     * Advances the looper clock, running every posted task that falls due; for example, idle(1000)
     * while playing moves the position by at least 1000 ms.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The idle() afterwards runs work the click posted for now without moving the clock, so timed
     * tasks stay pending.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passes no row view and id 0; nothing is idled, so assertions after a pick see only work done
     * synchronously.
     */
    private void pick(int position) {
        ((ListView) activity.findViewById(R.id.list)).performItemClick(null, position, 0);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.texttitle)).getText().toString();
    }

    private String lyrics() {
        return activity.textLyrics.getText().toString();
    }

    /**
     * Reads which drawable resource the button's image was created from, so the play and pause
     * icons can be told apart.
     */
    private int playButtonImage() {
        return shadowOf(((ImageButton) activity.findViewById(R.id.btnPlay)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchShowsTitleSongsAndFirstSongReady() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("اغاني الرسوم المتحركة", toolbar.getTitle().toString().trim());
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Fourteen rows, so valid positions run 0 to 13.
        assertEquals(14, list.getAdapter().getCount());
        View firstRow = list.getAdapter().getView(0, null, list);
        View lastRow = list.getAdapter().getView(13, null, list);
        assertEquals("عهد الأصدقاء", ((TextView) firstRow.findViewById(R.id.txt)).getText().toString());
        assertEquals("بات مان", ((TextView) lastRow.findViewById(R.id.txt)).getText().toString());
        // At launch the first song is loaded but not started.
        assertEquals(R.raw.ahdalasdi9a2, shadowOf(player()).getSourceResId());
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.btn_play, playButtonImage());
    }

    @Test
    public void pickingASongPlaysItFromTheStart() {
        pick(2);
        assertEquals(R.raw.abtaldijital, shadowOf(player()).getSourceResId());
        assertTrue(player().isPlaying());
        assertEquals(0, player().getCurrentPosition());
        assertEquals("ابطال الديجيتال", title());
        assertTrue(lyrics().startsWith("ابطال الديجيتال\n"));
        assertEquals(R.drawable.btn_pause, playButtonImage());
    }

    @Test
    public void playButtonPausesAndResumes() {
        click(R.id.btnPlay);
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.btn_pause, playButtonImage());
        assertTrue(lyrics().startsWith("عهد الاصدقاء\n"));
        idle(1000);
        click(R.id.btnPlay);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.btn_play, playButtonImage());
        int pausedAt = player().getCurrentPosition();
        // A pause keeps the position reached, and a later press resumes from exactly there.
        assertTrue(pausedAt >= 1000);
        click(R.id.btnPlay);
        assertTrue(player().isPlaying());
        assertEquals(pausedAt, player().getCurrentPosition());
    }

    @Test
    public void likeButtonBlinksUntilPressedAndOpensTheLyrics() {
        View like = activity.findViewById(R.id.btnLike);
        // The blink runs from launch, and pressing like clears it.
        assertNotNull(like.getAnimation());
        pick(6);
        like.performClick();
        assertNull(like.getAnimation());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = (TextView) dialog.findViewById(R.id.tv_dialog1);
        assertTrue(text.getText().toString().startsWith("النمر المقنع\n"));
    }

    @Test
    public void forwardAndBackwardSeekFiveSecondsWithinTheTrack() {
        // Steps are 5000 ms and are clamped: a third forward press would reach 15000 but stops at
        // TRACK_MS (10000), and backward from 5000 stops at 0.
        click(R.id.btnForward);
        assertEquals(5000, player().getCurrentPosition());
        click(R.id.btnForward);
        click(R.id.btnForward);
        assertEquals(StartApp.TRACK_MS, player().getCurrentPosition());
        click(R.id.btnBackward);
        assertEquals(5000, player().getCurrentPosition());
        click(R.id.btnBackward);
        click(R.id.btnBackward);
        assertEquals(0, player().getCurrentPosition());
    }

    @Test
    public void nextAndPreviousWrapAndTrackEndStartsTheNext() {
        // Previous on the first song replays the first song rather than wrapping to the last.
        click(R.id.btnPrevious);
        assertEquals(R.raw.ahdalasdi9a2, shadowOf(player()).getSourceResId());
        assertTrue(player().isPlaying());
        assertEquals("عهد الأصدقاء", title());
        click(R.id.btnNext);
        assertEquals(R.raw.alhadikasiriya, shadowOf(player()).getSourceResId());
        assertEquals("الحديقة السرية", title());
        // Next on the last row (13) wraps to row 0, and idling past the track length lets
        // completion start row 1.
        pick(13);
        click(R.id.btnNext);
        assertEquals(R.raw.ahdalasdi9a2, shadowOf(player()).getSourceResId());
        assertEquals("عهد الأصدقاء", title());
        idle(StartApp.TRACK_MS + 50);
        assertEquals(R.raw.alhadikasiriya, shadowOf(player()).getSourceResId());
        assertTrue(player().isPlaying());
        assertEquals("الحديقة السرية", title());
    }

    @Test
    public void progressFollowsPlaybackAndDraggingSeeks() {
        // 2500 ms of play, then pause; the extra 200 ms lets the periodic updater refresh the
        // labels and the bar.
        click(R.id.btnPlay);
        idle(2500);
        click(R.id.btnPlay);
        idle(200);
        // 2500 ms truncates to 2 whole seconds, giving "0:02"; the 10000 ms total gives "0:10".
        assertEquals("0:02", ((TextView) activity.findViewById(R.id.songCurrentDurationLabel)).getText().toString());
        assertEquals("0:10", ((TextView) activity.findViewById(R.id.songTotalDurationLabel)).getText().toString());
        SeekBar bar = (SeekBar) activity.findViewById(R.id.songProgressBar);
        // The bar holds a percent: position*100/10000, so 2500 ms gives 25, which equals
        // position/100.
        assertEquals(player().getCurrentPosition() / 100, bar.getProgress());
        // The activity is the bar's listener, so the drag is replayed by calling its callbacks
        // around setProgress; 70 percent of 10000 ms seeks to 7000.
        activity.onStartTrackingTouch(bar);
        bar.setProgress(70);
        activity.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7000, player().getCurrentPosition());
    }

    @Test
    public void rateOpensOnlyTheStorePageAndShareSendsIt() {
        // With no activity checks enabled, the market intent is recorded as started, and no second
        // intent follows it.
        shadowOf(activity).clickMenuItem(R.id.itemAdd);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.tellaro.spacetooncartoonmusic"), rate.getData());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity).clickMenuItem(R.id.itemRefresh);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://" + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * With activity checks on and only the http page resolvable, the market intent cannot start,
     * so the activity falls back to the http store page alone.
     */
    @Test
    public void rateFallsBackToTheHttpStorePage() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        Intent http = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE_PAGE));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(http, browser);
        shadowOf(activity.getApplication()).checkActivities(true);

        shadowOf(activity).clickMenuItem(R.id.itemAdd);
        assertEquals(http.getData(), shadowOf(activity).getNextStartedActivity().getData());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backMovesTheTaskBackAndKeepsPlaying() {
        click(R.id.btnPlay);
        // Back moves the task to the background without finishing, so playback continues.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
        assertTrue(player().isPlaying());
    }

    @Test
    public void recreatingTheScreenReleasesTheOldPlayerAndStopsItsUpdates() {
        click(R.id.btnPlay);
        MediaPlayer old = player();
        TextView oldLabel = (TextView) activity.findViewById(R.id.songCurrentDurationLabel);
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        oldLabel.setText("");
        idle(300);
        assertEquals("", oldLabel.getText().toString());
    }

    @Test
    public void bannerLoadsAndInterstitialsShowOnTheirCountsAndReload() {
        // The banner is loaded once at launch.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        // Four picks lead to one show, due between 700 and 800 ms later; three play presses lead
        // to another between 1400 and 1500 ms, and two like presses to a third between 19900 and
        // 20000 ms. Because show() logs only while loaded and clears the flag, each later line
        // also proves a reload after the last close.
        for (int tap = 1; tap <= 4; tap++) {
            pick(tap);
        }
        idle(700);
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        idle(100);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        for (int press = 1; press <= 3; press++) {
            click(R.id.btnPlay);
        }
        idle(1400);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        idle(100);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        click(R.id.btnLike);
        click(R.id.btnLike);
        idle(19900);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        idle(100);
        assertEquals(3, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}

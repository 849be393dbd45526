package com.tellaro.spacetooncartoonmusic;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: Robolectric stands in for the phone. It is told how long the bundled tracks are,
 * launches MainActivity and saves a picture of the screen as target/start.png.
 * Run it with: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Each bundled track in res/raw is a 10 second placeholder sound. */
    static final int TRACK_MS = 10000;

    /** A phone reads the length from the file; Robolectric's MediaPlayer has to be told it. */
    static void tellTrackLengths() {
        // Every data source reports the same length, and a preparation delay of 0 means it is
        // prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
    }

    @Test
    public void start() throws Exception {
        tellTrackLengths();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets main looper work posted during start-up, such as label updates, run before the
        // screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // Robolectric draws the picture with its frame clock at 0, which catches the like button's
        // blink at any point: restart the blink so the picture shows its first, fully lit frame.
        activity.findViewById(R.id.btnLike).getAnimation().reset();
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so this relies on setup() having laid
        // out the decor view.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A relative path resolves against the working directory. FileOutputStream fails if the
        // target folder does not exist.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen picture: " + file.getAbsolutePath());
    }
}

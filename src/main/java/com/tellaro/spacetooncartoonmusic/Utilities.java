package com.tellaro.spacetooncartoonmusic;

/**
 * Time helpers for the player screen: the duration labels and the 0..100 seek bar scale.
 */
public class Utilities {

    /**
     * Label text for a time in milliseconds: m:ss, or h:mm:ss from an hour on.
     */
    public String milliSecondsToTimer(long milliseconds) {
        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;
        // Minutes are taken modulo 60 so whole hours go to the hour field: 3725000 ms is 3725 s,
        // giving 1 h, 2 min, 5 s, shown as 1:02:05.
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%d:%02d", minutes, seconds);
    }

    /**
     * Share of the track played, 0 to 100.
     */
    public int getProgressPercentage(long currentDuration, long totalDuration) {
        // Double division avoids long truncation before scaling, e.g. 2500 of 10000 gives 25. A
        // total of 0 gives NaN, which casts to 0, or infinity, which casts to Integer.MAX_VALUE.
        return (int) (currentDuration * 100.0 / totalDuration);
    }

    /**
     * Milliseconds of the track at the given percent (0..100) of its total duration.
     */
    public int progressToTimer(int progress, int totalDuration) {
        // Widened to long because 100 times a long track overflows int. 70 percent of 10000 ms
        // gives 7000.
        return (int) ((long) progress * totalDuration / 100);
    }
}

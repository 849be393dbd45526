/*
 * Checks the label format, the percent scale and the conversion back from percent, using values at
 * the edges of each rule.
 */
package com.tellaro.spacetooncartoonmusic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules behind the duration labels and the seek bar. */
public class UtilitiesTest {

    private final Utilities utils = new Utilities();

    @Test
    public void labelsShowMinutesThenHoursWithPaddedSeconds() {
        // 65999 ms truncates to 65 s, which is 1:05, so leftover milliseconds never round up.
        assertEquals("1:05", utils.milliSecondsToTimer(65999));
        assertEquals("59:59", utils.milliSecondsToTimer(3599000));
        // The hour form starts exactly at 3600000 ms.
        assertEquals("1:00:00", utils.milliSecondsToTimer(3600000));
        assertEquals("1:02:05", utils.milliSecondsToTimer(3725000));
    }

    @Test
    public void percentRunsFromStartToEnd() {
        assertEquals(0, utils.getProgressPercentage(0, 200000));
        assertEquals(100, utils.getProgressPercentage(200000, 200000));
    }

    @Test
    public void progressTurnsBackIntoMilliseconds() {
        // 25 * 200000 / 100 gives 50000.
        assertEquals(50000, utils.progressToTimer(25, 200000));
        assertEquals(200000, utils.progressToTimer(100, 200000));
    }
}

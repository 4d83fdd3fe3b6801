/*
 * Checks how EpgUtils turns XMLTV times (yyyyMMddHHmmss plus a ±HHMM offset) into local times in
 * the JVM default zone, and how it picks the programme that is on. Each test sets the default zone
 * itself, and restoreZone puts the original back after each one so other tests are unaffected.
 */
package com.welvania.iptv.ui.view.tv

import app.core.dialog.EpgUtils
import com.welvania.iptv.api.models.epg.Programme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDateTime
import java.util.TimeZone

/** The guide's times: XMLTV offsets and the box's own zone, and which programme is on. */
class EpgTimesTest {

    /**
     * JUnit creates a new instance for each test, so this captures the zone that was in force
     * before that test.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun programmeTimesFollowTheGuideOffsetAndTheBoxZoneWithItsSummerTimeAndHalfHours() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Noon at -0500 is 17:00 UTC. Noon at +0000 becomes 17:30 in Kolkata (+05:30), 14:00 in
        // Berlin under summer time (+02:00) and 13:00 there in winter (+01:00).
        assertEquals(LocalDateTime.of(2024, 1, 1, 17, 0), EpgUtils.parseDateTime("20240101120000 -0500"))
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        assertEquals(LocalDateTime.of(2024, 1, 1, 17, 30), EpgUtils.parseDateTime("20240101120000 +0000"))
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        assertEquals(LocalDateTime.of(2024, 7, 1, 14, 0), EpgUtils.parseDateTime("20240701120000 +0000"))
        assertEquals(LocalDateTime.of(2024, 1, 1, 13, 0), EpgUtils.parseDateTime("20240101120000 +0000"))
    }

    @Test
    fun theProgrammeOnIsTheOneStartingAtOrBeforePlaybackAndEndingAfterIt() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val first = Programme(start = "20240101120000 +0000", end = "20240101130000 +0000")
        val second = Programme(start = "20240101130000 +0000", end = "20240101140000 +0000")
        // Start is inclusive and end exclusive: at 12:00 the first programme is on, and at 13:00
        // the first has ended while the second has begun.
        assertEquals(first, EpgUtils.findCurrentProgramme(listOf(first, second), LocalDateTime.of(2024, 1, 1, 12, 0), 0))
        assertEquals(second, EpgUtils.findCurrentProgramme(listOf(first, second), LocalDateTime.of(2024, 1, 1, 13, 0), 0))
    }
}

/*
 * Converts guide timestamps of the form "yyyyMMddHHmmss Z" into the device's local clock time and
 * answers questions about a programme list from them. parseDateTime is the core: parseToEpoch, the
 * two HH:mm formatters and the programme searches all go through it. Epoch seconds are taken from
 * these local values as if they were UTC, so they only compare correctly with values produced the
 * same way. The static formatter and the two-digit number format are shared by all callers.
 */
package app.core.dialog;

import com.welvania.iptv.api.models.epg.Programme;

import app.prefs.Timeouts;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public abstract class EpgUtils {

  public static final DateTimeFormatter dateTimeFormatter;

  /**
   * Pads to at least two digits, so 7 becomes "07". formatStartTime and formatEndTime use it for
   * both the hour and the minute.
   */
  public static final NumberFormat numberFormat = new DecimalFormat("00");

  static {
    dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
  }

  public static final int minutesSinceStart(Programme programme, LocalDateTime onPlayLocalDateTime) {
    Intrinsics.checkNotNullParameter(programme, "<this>");
    Intrinsics.checkNotNullParameter(onPlayLocalDateTime, "onPlayLocalDateTime");
    String start = programme.start;
    Long startEpoch;
    if (start == null) {
      startEpoch = null;
    } else {
      startEpoch = parseToEpoch(start);
    }

    long onPlayEpoch = onPlayLocalDateTime.toEpochSecond(ZoneOffset.of("Z"));
    // A programme without a start leaves startEpoch null, and this check throws
    // NullPointerException.
    Intrinsics.checkNotNull(startEpoch);
    // Example: a start of 20:00 and playback at 20:45 differ by 2700 seconds, giving 45. The
    // division truncates toward zero before Math.abs, so playback 90 seconds before the start
    // gives 1, not 2.
    return (int) Math.abs((onPlayEpoch - startEpoch.longValue()) / 60);
  }

  public static final String formatEndTime(Programme programme) {
    // A null programme yields an empty string. A programme without an end throws at the
    // checkNotNull below.
    if (programme == null) {
      return "";
    } else {
      String end = programme.end;
      Intrinsics.checkNotNull(end);
      LocalDateTime endTime = parseDateTime(end);
      NumberFormat format = numberFormat;
      // An end at 7:05 local time becomes "07:05".
      String formatted = format.format(Integer.valueOf(endTime.getHour())) + ":" + format.format(Integer.valueOf(endTime.getMinute()));
      return formatted;
    }
  }

  /**
   * Matches the first programme that starts at or before playback and ends after it, and gives null
   * if none does.
   */
  public static final Programme findCurrentProgramme(List<Programme> programmes, LocalDateTime onPlayLocalDateTime, int offset) {
    // Scans in list order and stops at the first programme whose range holds playback, so later
    // matches are never looked at. Every programme reached must have both a start and an end, or
    // checkNotNull throws.
    Intrinsics.checkNotNullParameter(programmes, "<this>");
    Intrinsics.checkNotNullParameter(onPlayLocalDateTime, "onPlayLocalDateTime");
    long onPlayEpoch = onPlayLocalDateTime.toEpochSecond(ZoneOffset.of("Z"));
    Iterator<Programme> iterator = programmes.iterator();
    // index follows the iterator's position so that the match can be shifted by offset and read
    // back with get.
    int index = 0;
    while (iterator.hasNext()) {
      int nextIndex = index + 1;
      Programme programme = iterator.next();
      String start = programme.start;
      Intrinsics.checkNotNull(start);
      LocalDateTime startTime = parseDateTime(start);
      String end = programme.end;
      Intrinsics.checkNotNull(end);
      LocalDateTime endTime = parseDateTime(end);
      // The start is inclusive and the end exclusive, so playback exactly at a boundary matches the
      // programme that begins there.
      if (onPlayEpoch >= startTime.toEpochSecond(ZoneOffset.of("Z")) && onPlayEpoch < endTime.toEpochSecond(ZoneOffset.of("Z"))) {
        LocalTime startClock = startTime.toLocalTime();
        LocalTime onPlayClock = onPlayLocalDateTime.toLocalTime();
        // The offset is only applied when the programme starts at the same hour and minute as playback
        if (startClock.getHour() == onPlayClock.getHour() && startClock.getMinute() == onPlayClock.getMinute()) {
          // Example: in a list of three, a match at index 1 that starts in the same minute as
          // playback, with offset -1, returns index 0. With offset 2 the index becomes 3, which is
          // out of range, so null is returned.
          index += offset;
        }
        if (index >= 0 && index < programmes.size()) {
          return programmes.get(index);
        }

        return null;
      }

      index = nextIndex;
    }

    return null;
  }

  public static final boolean isEndedWithinLastDay(Programme programme) {
    Intrinsics.checkNotNullParameter(programme, "<this>");
    long now = LocalDateTime.now().toEpochSecond(ZoneOffset.of("Z"));
    // Shifts the current time by the difference between the two timeout settings before any
    // comparison.
    long adjustedNow = now - Timeouts.maxTimeout + Timeouts.defaultTimeout;
    String start = programme.start;
    Long repeatedStartEpoch = null;
    Long startEpoch;
    if (start == null) {
      startEpoch = null;
    } else {
      startEpoch = parseToEpoch(start);
    }

    // A programme with no start throws here.
    Intrinsics.checkNotNull(startEpoch);
    // 86400 seconds is one day
    if (startEpoch > adjustedNow - 86400L) {
      String repeatedStart = programme.start;
      if (repeatedStart != null) {
        repeatedStartEpoch = parseToEpoch(repeatedStart);
      }

      Intrinsics.checkNotNull(repeatedStartEpoch);
      // Together with the check above, this gives true only when start lies strictly between
      // adjustedNow minus one day and adjustedNow. The end field is never read.
      if (repeatedStartEpoch < adjustedNow) {
        return true;
      }
    }
    return false;
  }

  /**
   * A '+' or '-' offset is taken from the string. Any other form leaves the "0000" default.
   */
  public static final LocalDateTime parseDateTime(String dateTime) {
    Intrinsics.checkNotNullParameter(dateTime, "<this>");
    // Offset in "HHmm" form after the '+' or '-'; "0000" when there is none
    String offset = "0000";
    // offsetSign is applied to both the hours and the minutes below. So "-0530" subtracts minus
    // five hours and minus thirty minutes, which moves the time forward.
    long offsetSign = 1L;
    try {
      // With no '+' present, split returns one element and get(1) throws, which falls through to
      // the '-' attempt. The date digits contain neither sign.
      offset = (String) StringsKt.split(dateTime, new String[]{"+"}, false, 0).get(1);
    } catch (Exception ignored) {
      try {
        offset = (String) StringsKt.split(dateTime, new String[]{"-"}, false, 0).get(1);
        offsetSign = -1L;
      } catch (Exception ignoredNegative) {
      }
    }

    // The offset text must hold at least four characters, the hour digits then the minute digits,
    // or subSequence throws.
    long offsetHours = offsetSign * Long.parseLong(offset.subSequence(0, 2).toString());
    long offsetMinutes = offsetSign * Long.parseLong(offset.subSequence(2, 4).toString());
    // LocalDateTime.parse keeps the wall-clock fields and drops the zone, so the next two steps
    // remove the offset by hand. Example: 12:00 with "+0130" becomes 10:30 UTC, and on a device at
    // +01:00 the result is 11:30.
    LocalDateTime parsed = LocalDateTime.parse(dateTime, dateTimeFormatter);
    LocalDateTime withHours = parsed.minusHours(offsetHours);
    LocalDateTime utcTime = withHours.minusMinutes(offsetMinutes);
    // Local offset in seconds in effect at that instant, daylight saving and part hours included.
    int localTimeZone = TimeZone.getDefault().getOffset(utcTime.toEpochSecond(ZoneOffset.of("Z")) * 1000L) / 1000;
    LocalDateTime result = utcTime.plusSeconds(localTimeZone);
    Intrinsics.checkNotNullExpressionValue(result, "parse(this, fullDateTime\u2026s(localTimeZone.toLong())");
    return result;
  }

  /**
   * Works like formatEndTime but reads the start. A null programme gives an empty string, and a
   * missing start throws.
   */
  public static final String formatStartTime(Programme programme) {
    if (programme == null) {
      return "";
    } else {
      String start = programme.start;
      Intrinsics.checkNotNull(start);
      LocalDateTime startTime = parseDateTime(start);
      NumberFormat format = numberFormat;
      String formatted = format.format(Integer.valueOf(startTime.getHour())) + ":" + format.format(Integer.valueOf(startTime.getMinute()));
      return formatted;
    }
  }

  public static final Programme getProgrammeAtOffset(List<Programme> programmes, Programme programme, int offset) {
    // indexOf gives -1 when programme is absent, so offset 0 then lands on index 0 after clamping.
    // Example: with five items, a programme at index 3 and offset 4, the index is 7, which is
    // clamped to 4.
    int index = CollectionsKt.indexOf(programmes, programme) + offset;
    if (index < 0) {
      index = 0;
    }

    // On an empty list this clamp gives -1, and get throws.
    if (index >= programmes.size()) {
      index = programmes.size() - 1;
    }

    return programmes.get(index);
  }

  /**
   * Gives the seconds of the local result read as if it were UTC, matching how the other methods
   * compare times.
   */
  public static final long parseToEpoch(String dateTime) {
    Intrinsics.checkNotNullParameter(dateTime, "<this>");
    return parseDateTime(dateTime).toEpochSecond(ZoneOffset.of("Z"));
  }

  /** The programme running at {@code time} (the live TV collectors' name for findCurrentProgramme). */
  public static final Programme findProgrammeAt(List<Programme> programmes, LocalDateTime time, int offset) {
    return findCurrentProgramme(programmes, time, offset);
  }

  /** The programme {@code offset} places after {@code programme} (the live TV collectors' name for getProgrammeAtOffset). */
  public static final Programme findFollowingProgramme(List<Programme> programmes, Programme programme, int offset) {
    return getProgrammeAtOffset(programmes, programme, offset);
  }
}

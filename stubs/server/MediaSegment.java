/*
 * Stand-in for the streaming servers' media: the stub back end (StubBackend) serves this one
 * MPEG transport stream segment for every segment of every HLS playlist it hands out. It is built
 * by code once, when the class loads: a PAT, a PMT naming one AAC (ADTS) audio stream, and one PES
 * packet holding SECONDS seconds of silent AAC-LC frames (mono, 8 kHz), split into 188-byte
 * packets with continuity counters and adaptation-field stuffing.
 */
package server;

import java.io.ByteArrayOutputStream;

final class MediaSegment {
    static final int SECONDS = 10;
    private static final int PMT_PID = 0x1000;
    private static final int AUDIO_PID = 0x100;
    /** PTS of the first frame, in 90 kHz ticks. */
    private static final long PTS = 90000;
    /** ADTS: AAC LC, sampling frequency index 11 (8000 Hz), one channel, 11-byte frames. */
    private static final byte[] ADTS_HEADER = {(byte) 0xFF, (byte) 0xF1, 0x6C, 0x40, 0x01, 0x7F, (byte) 0xFC};
    /** One raw AAC frame of silence: a single channel element with no spectral data, then END. */
    private static final byte[] SILENT_FRAME = {0x01, 0x40, 0x20, 0x07};

    /** The segment: SECONDS seconds of silence in an MPEG-TS stream. */
    static final byte[] TS = build();

    private MediaSegment() {
    }

    private static byte[] build() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] counters = new int[0x2000];
        // PAT: program 1 at PMT_PID.
        packetize(out, counters, 0, section(0x00, new byte[] {0x00, 0x01, (byte) (0xE0 | PMT_PID >> 8), (byte) PMT_PID}));
        // PMT: PCR on the audio PID, no program info, one stream of type 0x0F (ADTS AAC).
        packetize(out, counters, PMT_PID, section(0x02, new byte[] {(byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID,
                (byte) 0xF0, 0x00, 0x0F, (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00}));
        // Frames of 1024 samples at 8000 Hz.
        int frames = SECONDS * 8000 / 1024;
        ByteArrayOutputStream es = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            es.write(ADTS_HEADER, 0, ADTS_HEADER.length);
            es.write(SILENT_FRAME, 0, SILENT_FRAME.length);
        }
        byte[] payload = es.toByteArray();
        ByteArrayOutputStream pes = new ByteArrayOutputStream();
        int length = 3 + 5 + payload.length;
        pes.write(new byte[] {0x00, 0x00, 0x01, (byte) 0xC0, (byte) (length >> 8), (byte) length, (byte) 0x80, (byte) 0x80, 0x05,
                (byte) (0x21 | (PTS >> 29) & 0x0E), (byte) (PTS >> 22), (byte) ((PTS >> 14) | 0x01), (byte) (PTS >> 7),
                (byte) ((PTS << 1) | 0x01)}, 0, 14);
        pes.write(payload, 0, payload.length);
        packetize(out, counters, AUDIO_PID, pes.toByteArray());
        return out.toByteArray();
    }

    /** A PSI section (pointer field first) of table id 0 or 2, id 1, version 0, with its CRC. */
    private static byte[] section(int tableId, byte[] body) {
        int length = 5 + body.length + 4;
        byte[] s = new byte[1 + 3 + length];
        s[1] = (byte) tableId;
        s[2] = (byte) (0xB0 | length >> 8);
        s[3] = (byte) length;
        s[4] = 0x00;
        s[5] = 0x01;
        s[6] = (byte) 0xC1;
        System.arraycopy(body, 0, s, 9, body.length);
        int crc = crc32(s, 1, s.length - 5);
        for (int i = 0; i < 4; i++) s[s.length - 4 + i] = (byte) (crc >> (24 - 8 * i));
        return s;
    }

    /** MPEG-2 CRC-32: polynomial 0x04C11DB7, initial value all ones, no reflection. */
    private static int crc32(byte[] data, int from, int count) {
        int crc = 0xFFFFFFFF;
        for (int i = from; i < from + count; i++) {
            crc ^= (data[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        return crc;
    }

    /** Splits data into 188-byte packets of pid; the last one is filled up by adaptation-field stuffing. */
    private static void packetize(ByteArrayOutputStream out, int[] counters, int pid, byte[] data) {
        for (int pos = 0; pos < data.length; pos += 184) {
            int chunk = Math.min(184, data.length - pos);
            int stuffing = 184 - chunk;
            out.write(0x47);
            out.write((pos == 0 ? 0x40 : 0x00) | pid >> 8);
            out.write(pid & 0xFF);
            out.write((stuffing > 0 ? 0x30 : 0x10) | counters[pid]);
            counters[pid] = (counters[pid] + 1) & 0x0F;
            if (stuffing > 0) {
                out.write(stuffing - 1);
                if (stuffing > 1) out.write(0x00);
                for (int i = 2; i < stuffing; i++) out.write(0xFF);
            }
            out.write(data, pos, chunk);
        }
    }
}

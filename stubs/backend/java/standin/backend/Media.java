/*
 * Stand-in for the app's backend, which can't be had here: the media files its links point at,
 * generated at run time so that players and downloads get a real URL on this server: PNG images,
 * silent MP3 audio, HLS playlists (of MP3 segments; a movie's or an episode's stream has two video
 * qualities of MPEG-TS segments: H.264 and MP3), MP4 files (an MP3 track), SRT subtitles and APK downloads.
 */
package standin.backend;

import standin.backend.BackendStandIn.Fail;
import standin.backend.BackendStandIn.Raw;
import standin.backend.BackendStandIn.Req;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Media {

    /** One MPEG-1 Layer III frame: 128 kbit/s, 44.1 kHz, mono, no padding; zero side info and data decode to silence. */
    private static final int FRAME = 417, FRAMES = 77; // 77 frames of 1152 samples ≈ 2 s
    /** The video qualities of a movie's or an episode's stream: picture height, bandwidth and H.264 level. */
    private static final int[][] QUALITIES = {{720, 1_500_000, 31}, {1080, 3_000_000, 40}};
    private final BackendStandIn s;

    Media(BackendStandIn s) {
        this.s = s;
        s.on("/media/", "GET", "{kind}/{name}", this::file);
    }

    private Object file(Req r) throws IOException {
        String name = r.p("name"), kind = r.p("kind");
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot), ext = dot < 0 ? "" : name.substring(dot + 1);
        return switch (ext) {
            case "png" -> new Raw("image/png", png(base));
            case "mp3" -> new Raw("audio/mpeg", mp3());
            case "mp4" -> new Raw("video/mp4", mp4());
            case "ts" -> new Raw("video/mp2t", ts(Integer.parseInt(base.replaceAll(".*-(\\d+)-seg\\d+", "$1")),
                    Long.parseLong(base.replaceAll(".*-seg", ""))));
            case "m3u8" -> new Raw("application/vnd.apple.mpegurl", hls(kind, base));
            case "srt" -> new Raw("application/x-subrip", ("1\n00:00:00,000 --> 00:00:02,000\n" + base + "\n\n2\n00:00:02,000 --> 00:00:06,000\nSubtitle line two\n")
                    .getBytes(StandardCharsets.UTF_8));
            case "apk" -> new Raw("application/vnd.android.package-archive", apk(base));
            default -> throw new Fail(404, "No media " + kind + "/" + name);
        };
    }

    private static byte[] png(String key) throws IOException {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((key.hashCode() & 0xffff) / 65535f, 0.5f, 0.8f)));
        g.fillRect(0, 0, 160, 90);
        g.setColor(Color.WHITE);
        g.fillRect(8, 70, Math.min(144, 8 + key.length() * 4), 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] mp3() {
        byte[] out = new byte[FRAME * FRAMES];
        for (int i = 0; i < FRAMES; i++) {
            out[i * FRAME] = (byte) 0xFF; out[i * FRAME + 1] = (byte) 0xFB; out[i * FRAME + 2] = (byte) 0x90; out[i * FRAME + 3] = (byte) 0xC4;
        }
        return out;
    }

    /**
     * A VOD playlist of three MP3 segments (HLS packed audio); a live channel's ("live-…") is a window of three
     * that slides on with the clock and never ends, as a live stream's does. A movie's or an episode's stream
     * ("movie-101", not its voices) is a master playlist of its qualities, each a playlist of three TS segments.
     */
    private byte[] hls(String kind, String base) {
        if (base.matches("(movie|episode)-\\d+")) {
            StringBuilder b = new StringBuilder("#EXTM3U\n");
            for (int[] q : QUALITIES) {
                b.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(q[1]).append(",RESOLUTION=").append(q[0] * 16 / 9).append('x').append(q[0])
                        .append(String.format(",CODECS=\"avc1.42C0%02X,mp4a.6B\"\n", q[2])).append(s.media(kind + "/" + base + "-" + q[0] + ".m3u8")).append('\n');
            }
            return b.toString().getBytes(StandardCharsets.UTF_8);
        }
        boolean live = base.startsWith("live-");
        String ext = base.matches("(movie|episode)-\\d+-\\d+") ? ".ts" : ".mp3";
        long first = live ? System.currentTimeMillis() / 2011 : 0;
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:3\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        for (long i = first; i < first + 3; i++) b.append("#EXTINF:2.011,\n").append(s.media(kind + "/" + base + "-seg" + i + ext)).append('\n');
        return (live ? b : b.append("#EXT-X-ENDLIST\n")).toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- MPEG-TS segment: H.264 (PID 0x100) and MP3 (PID 0x101) --------------------------------------

    /**
     * Segment {@code seg} of a quality {@code height} pixels high: per 0.1 s an access unit (delimiter, I-slice
     * header with no picture data; parameter sets first), then the segment's MP3 frames; timestamps go on from
     * segment to segment.
     */
    private static byte[] ts(int height, long seg) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] cc = new int[0x2000];
        packets(out, 0, psi(0, new byte[]{0, 1, (byte) 0xC1, 0, 0, 0, 1, (byte) 0xF0, 0}), cc);
        packets(out, 0x1000, psi(2, new byte[]{0, 1, (byte) 0xC1, 0, 0, (byte) 0xE1, 0, (byte) 0xF0, 0,
                0x1B, (byte) 0xE1, 0, (byte) 0xF0, 0, 0x03, (byte) 0xE1, 1, (byte) 0xF0, 0}), cc);
        int mbs = (height + 15) / 16, crop = mbs * 16 - height;
        byte[] sps = nal(0x67, u(8, 66) + u(8, 0xC0) + u(8, height > 720 ? 40 : 31) + ue(0) + ue(0) + ue(2) + ue(1) + "0" + ue(height * 16 / 9 / 16 - 1)
                + ue(mbs - 1) + "11" + (crop > 0 ? "1" + ue(0) + ue(0) + ue(0) + ue(crop / 2) : "0") + "0");
        byte[] pps = nal(0x68, ue(0) + ue(0) + "00" + ue(0) + ue(0) + ue(0) + "0" + u(2, 0) + ue(0) + ue(0) + ue(0) + "100");
        long start = seg * 180_990; // 2.011 s at 90 kHz
        for (int i = 0; i < 20; i++) {
            ByteArrayOutputStream unit = new ByteArrayOutputStream();
            unit.writeBytes(nal(0x09, "000"));
            if (i == 0) {
                unit.writeBytes(sps);
                unit.writeBytes(pps);
            }
            unit.writeBytes(nal(0x65, ue(0) + ue(7) + ue(0) + u(4, 0) + ue(i) + "00" + ue(0) + ue(1)));
            packets(out, 0x100, pes(0xE0, start + i * 9000, unit.toByteArray()), cc);
        }
        packets(out, 0x101, pes(0xC0, start, mp3()), cc);
        return out.toByteArray();
    }

    /** A PSI section (PAT or PMT) after its pointer field, with its CRC. */
    private static byte[] psi(int table, byte[] body) {
        byte[] section = ByteBuffer.allocate(8 + body.length).put((byte) 0).put((byte) table).putShort((short) (0xB000 | body.length + 4)).put(body).array();
        int crc = 0xFFFFFFFF;
        for (int i = 1; i < section.length - 4; i++) {
            crc ^= (section[i] & 0xFF) << 24;
            for (int k = 0; k < 8; k++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        return ByteBuffer.wrap(section).putInt(section.length - 4, crc).array();
    }

    private static byte[] pes(int stream, long pts, byte[] data) {
        return ByteBuffer.allocate(14 + data.length).putInt(0x100 | stream).putShort((short) (8 + data.length)).put((byte) 0x80).put((byte) 0x80).put((byte) 5)
                .put((byte) (0x21 | pts >> 29 & 0x0E)).putShort((short) (pts >> 14 & 0xFFFE | 1)).putShort((short) (pts << 1 & 0xFFFE | 1)).put(data).array();
    }

    /** Cuts a payload into 188-byte packets of one PID; the last is filled up with adaptation-field stuffing. */
    private static void packets(ByteArrayOutputStream out, int pid, byte[] payload, int[] cc) {
        for (int at = 0; at < payload.length; at += 184) {
            int n = Math.min(184, payload.length - at), stuff = 184 - n;
            out.write(0x47);
            out.write((at == 0 ? 0x40 : 0) | pid >> 8);
            out.write(pid);
            out.write((stuff > 0 ? 0x30 : 0x10) | cc[pid]++ & 0x0F);
            if (stuff > 0) {
                out.write(stuff - 1);
                if (stuff > 1) out.write(0);
                for (int i = 2; i < stuff; i++) out.write(0xFF);
            }
            out.write(payload, at, n);
        }
    }

    /** u(n) and ue(v) fields of an H.264 header, as bit strings. */
    private static String u(int bits, int value) {
        String b = Integer.toBinaryString(value);
        return "0".repeat(bits - b.length()) + b;
    }

    private static String ue(int value) {
        String b = Integer.toBinaryString(value + 1);
        return "0".repeat(b.length() - 1) + b;
    }

    /** An Annex B NAL unit: start code, header byte, the fields with their stop bit, and emulation prevention. */
    private static byte[] nal(int header, String bits) {
        bits += "1" + "0".repeat((7 - bits.length() % 8) % 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{0, 0, 0, 1, (byte) header});
        for (int i = 0, zeros = 0; i < bits.length(); i += 8) {
            int b = Integer.parseInt(bits.substring(i, i + 8), 2);
            if (zeros >= 2 && b <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] apk(String base) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("stand-in.txt"));
            zip.write(("Download of " + base + " from the backend stand-in.\n").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    // ---- MP4 with one MP3 audio track ------------------------------------------------------------

    private static byte[] box(String type, Object... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Object p : parts) {
            body.writeBytes(p instanceof byte[] x ? x : p instanceof String t ? t.getBytes(StandardCharsets.ISO_8859_1)
                    : p instanceof Short sh ? ByteBuffer.allocate(2).putShort(sh).array() : ByteBuffer.allocate(4).putInt((Integer) p).array());
        }
        byte[] b = body.toByteArray();
        return ByteBuffer.allocate(8 + b.length).putInt(8 + b.length).put(type.getBytes(StandardCharsets.ISO_8859_1)).put(b).array();
    }

    private static byte[] full(String type, int flags, Object... parts) {
        Object[] all = new Object[parts.length + 1];
        all[0] = flags;
        System.arraycopy(parts, 0, all, 1, parts.length);
        return box(type, all);
    }

    private static byte[] mp4() {
        int duration = FRAMES * 1152;
        byte[] matrix = ByteBuffer.allocate(36).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000).array();
        byte[] ftyp = box("ftyp", "isom", 512, "isomiso2mp41");
        byte[] esds = full("esds", 0, new byte[]{3, 21, 0, 1, 0, 4, 13, 0x6B, 0x15, 0, 0x10, 0, 0, 2, (byte) 0xEE, 0, 0, 2, (byte) 0xEE, 0, 6, 1, 2});
        byte[] mp4a = box("mp4a", new byte[6], (short) 1, new byte[8], (short) 1, (short) 16, (short) 0, (short) 0, 44100 << 16, esds);
        byte[] moov = null;
        for (int offset = 0, pass = 0; pass < 2; pass++, offset = ftyp.length + moov.length + 8) {
            byte[] stbl = box("stbl", full("stsd", 0, 1, mp4a), full("stts", 0, 1, FRAMES, 1152), full("stsc", 0, 1, 1, FRAMES, 1),
                    full("stsz", 0, FRAME, FRAMES), full("stco", 0, 1, offset));
            byte[] minf = box("minf", full("smhd", 0, 0), box("dinf", full("dref", 0, 1, full("url ", 1))), stbl);
            byte[] mdia = box("mdia", full("mdhd", 0, 0, 0, 44100, duration, (short) 0x55c4, (short) 0),
                    full("hdlr", 0, 0, "soun", new byte[12], "SoundHandler\0"), minf);
            int ms = duration * 1000 / 44100;
            byte[] tkhd = full("tkhd", 3, 0, 0, 1, 0, ms, new byte[8], (short) 0, (short) 0, (short) 0x100, (short) 0, matrix, 0, 0);
            moov = box("moov", full("mvhd", 0, 0, 0, 1000, ms, 0x10000, (short) 0x100, new byte[10], matrix, new byte[24], 2), box("trak", tkhd, mdia));
        }
        byte[] audio = mp3();
        return ByteBuffer.allocate(ftyp.length + moov.length + 8 + audio.length).put(ftyp).put(moov)
                .putInt(8 + audio.length).put("mdat".getBytes(StandardCharsets.ISO_8859_1)).put(audio).array();
    }
}

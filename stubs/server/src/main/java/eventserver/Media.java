package eventserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.format.DateTimeFormatter;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import javax.imageio.ImageIO;

/**
 * Stands in for the event's media host: the files the API answers link to, made on request
 * (a solid square PNG per icon, a short tone for ring/bell, a plain page for a stream, document or
 * call room, a vCard per attendee, a calendar entry per meeting).
 */
final class Media {
    private Media() {}

    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.55f, 0.8f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Half a second of a sine tone, 8 kHz 8-bit mono WAV. */
    static byte[] wav(int hz) {
        int n = 4000;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes("RIFF".getBytes());
        le(o, 36 + n, 4);
        o.writeBytes("WAVEfmt ".getBytes());
        le(o, 16, 4); le(o, 1, 2); le(o, 1, 2); le(o, 8000, 4); le(o, 8000, 4); le(o, 1, 2); le(o, 8, 2);
        o.writeBytes("data".getBytes());
        le(o, n, 4);
        for (int i = 0; i < n; i++) o.write(128 + (int) (60 * Math.sin(2 * Math.PI * hz * i / 8000.0)));
        return o.toByteArray();
    }

    private static void le(ByteArrayOutputStream o, int v, int bytes) {
        for (int i = 0; i < bytes; i++) o.write(v >> (8 * i) & 0xff);
    }

    static String page(String name) {
        String title = esc(name.replace('-', ' '));
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body style=\"font-family:sans-serif;text-align:center\"><h2>" + title + "</h2></body></html>";
    }

    static String vcard(JsonObject u, String name) {
        return "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:" + name + "\r\nN:" + Api.s(u, "last_name") + ";" + Api.s(u, "first_name") + ";;;\r\nORG:" + Api.s(u, "company")
                + "\r\nTITLE:" + Api.s(u, "position") + "\r\nEMAIL:" + Api.s(u, "email") + "\r\nTEL:" + Api.s(u, "country_code") + Api.s(u, "mobile")
                + "\r\nADR:;;;" + Api.s(u, "city") + ";" + Api.s(u, "state") + ";;" + Api.s(u, "country") + "\r\nEND:VCARD\r\n";
    }

    static String ics(JsonObject m, String sender, String receiver) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
        var start = Api.time(Api.s(m, "slot"));
        return "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//event stand-in//EN\r\nBEGIN:VEVENT\r\nUID:" + Api.s(m, "id") + "@event\r\nDTSTAMP:" + f.format(start)
                + "\r\nDTSTART:" + f.format(start) + "\r\nDTEND:" + f.format(start.plus(30, ChronoUnit.MINUTES)) + "\r\nSUMMARY:Meeting: " + sender + " and " + receiver
                + "\r\nDESCRIPTION:" + Api.s(m, "purpose") + "\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

/*
 * Part of the stand-in for the app's own server (see StubServer): makes the placeholder pictures
 * it serves under /img/NAME.png in place of the real image host, so that no image is fetched from
 * outside the machine.
 */
package com.zendanix.dhs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    static final int SIZE = 96;

    private Png() {
    }

    /**
     * A SIZE x SIZE RGB picture in a colour taken from name (the same name always gives the same
     * colour), with a lighter band across its middle.
     */
    static byte[] solid(String name) {
        int h = name.hashCode();
        // Each channel takes seven bits of the hash, giving 70..197; the band halves the distance
        // to 255, so 70 becomes 162 there.
        int r = 70 + (h & 0x7f), g = 70 + ((h >> 7) & 0x7f), b = 70 + ((h >> 14) & 0x7f);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < SIZE; y++) {
                    z.write(0); // filter: none
                    boolean band = y >= SIZE * 2 / 5 && y < SIZE * 3 / 5;
                    for (int x = 0; x < SIZE; x++) {
                        z.write(band ? (r + 255) / 2 : r);
                        z.write(band ? (g + 255) / 2 : g);
                        z.write(band ? (b + 255) / 2 : b);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(SIZE);
            d.writeInt(SIZE);
            d.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, truecolour, deflate, no filter set, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}

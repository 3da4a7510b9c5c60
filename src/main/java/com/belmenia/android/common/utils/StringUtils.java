/*
 * Collects a stream's bytes in memory and decodes them in one go.
 */
package com.belmenia.android.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * String helpers for the network layer.
 */
public final class StringUtils {

    private static final int BUFFER_SIZE = 4096;

    private StringUtils() {
    }

    /** Reads the stream to its end as UTF-8 text and closes it. */
    public static String convertInputStreamToString(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            // Each read takes up to 4096 bytes, and a short read such as 100 bytes writes just
            // those. read returns -1 only at the end of the stream.
            while ((read = inputStream.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            // Decoding once at the end keeps intact a multi-byte UTF-8 character that straddles
            // two reads.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // The finally closes the stream even when a read throws.
            inputStream.close();
        }
    }
}

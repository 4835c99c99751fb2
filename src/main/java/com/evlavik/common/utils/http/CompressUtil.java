/*
 * In-memory gzip helpers: one compresses a byte array into a new array, and the other reads a gzip
 * stream back in 4096-byte chunks until the end of the stream.
 */
package com.evlavik.common.utils.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gzip 压缩 / 解压
 */
public class CompressUtil {

    public static byte[] compressByGzip(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Read after try-with-resources has closed the gzip stream, which writes the gzip trailer.
        // Reading inside the try would give incomplete data.
        return out.toByteArray();
    }

    public static byte[] uncompressByGzip(byte[] data, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = gzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }
}

/*
 * Decompresses a zlib-format byte array in one call, collecting the output 256 bytes at a time.
 */
package com.cyrano.tvlauncher.utils;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflate utils
 */
public final class InflateUtils {

    /**
     * 解压
     * @param inputByte 输入字节流
     * @return byte[] 解压字节流
     */
    public static byte[] inflate(byte[] inputByte) {
        byte[] result = null;
        int len = 0;

        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // 解压Deflater
        Inflater decompresser = new Inflater();
        try {
            decompresser.setInput(inputByte);
            byte[] bArr = new byte[256];
            while (!decompresser.finished()) {
                len = decompresser.inflate(bArr);
                // A zero-length result while more input or a dictionary is needed means the stream
                // cannot finish; throwing here ends a loop that would otherwise never exit.
                if (len == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new DataFormatException("incomplete input");
                }
                data.write(bArr, 0, len);
            }
            result = data.toByteArray();
            data.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Releases the inflater's native resources whether or not decompression succeeded.
            decompresser.end();
        }
        return result;
    }

}

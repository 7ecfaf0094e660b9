/*
 * Blurs a bitmap with a two-pass stack blur and returns a blurred copy. The first pass runs along
 * each row, unpacks red, green and blue, and stores the row-averaged channels in three parallel
 * arrays. The second pass runs down each column over those arrays and writes the final colors into
 * the pixel buffer, keeping each pixel's original alpha. Both passes share one 15-slot circular
 * stack and running sums, so each output pixel costs a fixed number of updates instead of a full
 * window sum.
 */
package com.cyrano.tvlauncher.utils;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public final class BitmapBlur {

    // Stack blur with a radius of 7; the weights of the 15-entry stack add up to 64
    public static Bitmap stackBlur(Bitmap bitmap) {
        // Works on a mutable copy so the caller's bitmap is left unchanged; this copy is what gets
        // returned.
        Bitmap copy = bitmap.copy(bitmap.getConfig(), true);
        int width = copy.getWidth();
        int height = copy.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        int[] red = new int[pixelCount];
        int[] green = new int[pixelCount];
        int[] blue = new int[pixelCount];
        // Caches the clamped index of the pixel entering the window. The first row fills it for
        // the horizontal pass and the first column fills it for the vertical pass; every later row
        // or column reuses it.
        int[] edgeOffsets = new int[Math.max(width, height)];
        // Lookup that divides a weighted sum by 64. The largest sum is 255 × 64 = 16320, which
        // stays below the table size. For a uniform channel of 100 the sum is 6400, and the table
        // gives 100.
        int[] divideTable = new int[16384];
        for (int k = 0; k < 16384; k++) {
            divideTable[k] = k / 64;
        }
        // Circular buffer holding the red, green and blue values of the 15 pixels currently in the
        // window.
        int[][] stack = (int[][]) Array.newInstance(int.class, new int[]{15, 3});
        int pixelIndex = 0;
        int rowStart = 0;
        for (int y = 0; y < height; y++) {
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            int outSumR = 0;
            int outSumG = 0;
            int outSumB = 0;
            int inSumR = 0;
            int inSumG = 0;
            int inSumB = 0;
            // Primes the window for the row's first pixel. Offsets before the row start or past
            // its end are clamped to the first or last pixel, so edge pixels repeat outward.
            for (int k = -7; k <= 7; k++) {
                int pixel = pixels[pixelIndex + Math.min(widthMax, Math.max(k, 0))];
                int[] entry = stack[k + 7];
                entry[0] = (pixel >> 16) & 0xff;
                entry[1] = (pixel >> 8) & 0xff;
                entry[2] = pixel & 0xff;
                int weight = 8 - Math.abs(k);
                sumR += entry[0] * weight;
                sumG += entry[1] * weight;
                sumB += entry[2] * weight;
                // outSum covers the center and left half (8 entries) and inSum covers the right
                // half (7); sliding the window shifts one entry between them.
                if (k > 0) {
                    inSumR += entry[0];
                    inSumG += entry[1];
                    inSumB += entry[2];
                } else {
                    outSumR += entry[0];
                    outSumG += entry[1];
                    outSumB += entry[2];
                }
            }
            int stackPointer = 7;
            for (int x = 0; x < width; x++) {
                red[pixelIndex] = divideTable[sumR];
                green[pixelIndex] = divideTable[sumG];
                blue[pixelIndex] = divideTable[sumB];
                int partialR = sumR - outSumR;
                int partialG = sumG - outSumG;
                int partialB = sumB - outSumB;
                // Slot of the oldest entry, seven behind the center; it leaves the window and is
                // overwritten by the incoming pixel.
                int[] entry = stack[(stackPointer - 7 + 15) % 15];
                int nextOutR = outSumR - entry[0];
                int nextOutG = outSumG - entry[1];
                int nextOutB = outSumB - entry[2];
                // Index of the pixel eight to the right, clamped to the last column; for width 10
                // at x = 5 it is min(13, 9) = 9.
                if (y == 0) {
                    edgeOffsets[x] = Math.min(x + 7 + 1, widthMax);
                }
                int pixel = pixels[rowStart + edgeOffsets[x]];
                entry[0] = (pixel >> 16) & 0xff;
                entry[1] = (pixel >> 8) & 0xff;
                entry[2] = pixel & 0xff;
                int nextInR = inSumR + entry[0];
                int nextInG = inSumG + entry[1];
                int nextInB = inSumB + entry[2];
                sumR = partialR + nextInR;
                sumG = partialG + nextInG;
                sumB = partialB + nextInB;
                // Advancing the center moves the new center from the right half into the left, so
                // it is added to outSum and removed from inSum.
                stackPointer++;
                stackPointer %= 15;
                int[] current = stack[stackPointer % 15];
                outSumR = nextOutR + current[0];
                outSumG = nextOutG + current[1];
                outSumB = nextOutB + current[2];
                inSumR = nextInR - current[0];
                inSumG = nextInG - current[1];
                inSumB = nextInB - current[2];
                pixelIndex++;
            }
            rowStart += width;
        }
        // Reads the row-blurred channels, so the two passes together give a two-dimensional blur.
        for (int x = 0; x < width; x++) {
            int yOffset = width * -7;
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            int outSumR = 0;
            int outSumG = 0;
            int outSumB = 0;
            int inSumR = 0;
            int inSumG = 0;
            int inSumB = 0;
            for (int k = -7; k <= 7; k++) {
                int offset = Math.max(0, yOffset) + x;
                int[] entry = stack[k + 7];
                entry[0] = red[offset];
                entry[1] = green[offset];
                entry[2] = blue[offset];
                int weight = 8 - Math.abs(k);
                sumR += red[offset] * weight;
                sumG += green[offset] * weight;
                sumB += blue[offset] * weight;
                if (k > 0) {
                    inSumR += entry[0];
                    inSumG += entry[1];
                    inSumB += entry[2];
                } else {
                    outSumR += entry[0];
                    outSumG += entry[1];
                    outSumB += entry[2];
                }
                // Stops advancing at the last row, so the lower part of the window repeats the
                // bottom row; the max with 0 makes the upper part repeat the top row.
                if (k < heightMax) {
                    yOffset += width;
                }
            }
            int index = x;
            int stackPointer = 7;
            for (int y = 0; y < height; y++) {
                // Packs the divided sums into the red, green and blue bytes and keeps the original
                // alpha.
                pixels[index] = (pixels[index] & 0xFF000000) | (divideTable[sumR] << 16) | (divideTable[sumG] << 8) | divideTable[sumB];
                int partialR = sumR - outSumR;
                int partialG = sumG - outSumG;
                int partialB = sumB - outSumB;
                int[] entry = stack[(stackPointer - 7 + 15) % 15];
                int nextOutR = outSumR - entry[0];
                int nextOutG = outSumG - entry[1];
                int nextOutB = outSumB - entry[2];
                if (x == 0) {
                    // Row offset of the pixel eight below, clamped to the last row.
                    edgeOffsets[y] = Math.min(y + 8, heightMax) * width;
                }
                int source = edgeOffsets[y] + x;
                entry[0] = red[source];
                entry[1] = green[source];
                entry[2] = blue[source];
                int nextInR = inSumR + entry[0];
                int nextInG = inSumG + entry[1];
                int nextInB = inSumB + entry[2];
                sumR = partialR + nextInR;
                sumG = partialG + nextInG;
                sumB = partialB + nextInB;
                stackPointer++;
                stackPointer %= 15;
                int[] current = stack[stackPointer];
                outSumR = nextOutR + current[0];
                outSumG = nextOutG + current[1];
                outSumB = nextOutB + current[2];
                inSumR = nextInR - current[0];
                inSumG = nextInG - current[1];
                inSumB = nextInB - current[2];
                index += width;
            }
        }
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }
}

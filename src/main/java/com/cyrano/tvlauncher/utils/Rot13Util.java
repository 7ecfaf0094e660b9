/*
 * Applies ROT13 to ASCII letters, shifting each by 13 places so that applying it twice restores
 * the input; for example, "Hello" becomes "Uryyb".
 */
package com.cyrano.tvlauncher.utils;

public final class Rot13Util {
    public static String rot13(String in)
    {
        StringBuilder out = new StringBuilder();
        for(int i = 0;i < in.length();i++)
        {
            char k1 = in.charAt(i);

            // Digits, punctuation and non-ASCII letters pass through unchanged; a null input
            // throws on in.length().
            if (k1 >= 'a' && k1 <= 'm')
                k1 += 13;
            else if (k1 >= 'n' && k1 <= 'z')
                k1 -= 13;
            else if (k1 >= 'A' && k1 <= 'M')
                k1 += 13;
            else if (k1 >= 'N' && k1 <= 'Z')
                k1 -= 13;
            out.append(k1);
        }
        return out.toString();
    }
}

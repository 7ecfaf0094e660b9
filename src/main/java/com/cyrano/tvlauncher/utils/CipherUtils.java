/*
 * Provides RC4 encryption with two text encodings. encryptToHex turns a string into hex ciphertext
 * and decryptHex reverses it, both using the hand-written key schedule in initState and the
 * keystream XOR in rc4Crypt. decryptBase64 decrypts Base64 input through the platform's RC4 Cipher
 * instead. Strings become bytes with the platform default charset on both sides.
 */
package com.cyrano.tvlauncher.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtils {
	private static String toHex(String paramString) {
		String str = "";
		int i = 0;
		while (i < paramString.length()) {
			String string = str;
			// Only the low 8 bits of each char are kept. encryptToHex builds chars from signed
			// bytes, so byte -1 arrives as char 0xFFFF and masks back to 0xFF, giving "ff".
			int j = paramString.charAt(i);
			int k = j & 0xFF;
			String hex = Integer.toHexString(k);
			int m = hex.length();
			// Padding gives every char exactly two lowercase digits, e.g. 10 gives "0a", which is
			// the fixed width hexToBytes reads back.
			if (m == 1) {
				hex = '0' + hex;
			}

			str = string + hex;
			i += 1;
		}

		return str;
	}

	public static String encryptToHex(String paramString1, String paramString2) {
		if ((paramString1 == null) || (paramString2 == null))
			return null;
		else {
			byte[] bytes = paramString1.getBytes();
			// The key must be non-empty whenever the data is non-empty, because initState returns
			// no state array for an empty key.
			byte[] bs = rc4Crypt(bytes, paramString2);
			int i = bs.length;
			StringBuffer stringBuffer = new StringBuffer(i);
			int j = bs.length;
			int k = 0;

			while (k < j) {
				int m = bs[k];
				stringBuffer.append((char) m);
				k += 1;
			}

			String str = stringBuffer.toString();
			String hex = toHex(str);
			return hex;
		}
	}

	public static String decryptHex(String paramString1, String paramString2) {
		if ((paramString1 == null) || (paramString2 == null))
			return null;
		else {
			byte[] bytes1 = hexToBytes(paramString1);
			// RC4 XOR is its own inverse, so the same rc4Crypt call with the same key undoes
			// encryptToHex.
			byte[] bytes2 = rc4Crypt(bytes1, paramString2);
			String str = new String(bytes2);
			return str;
		}
	}

	// RC4 key schedule; null for an empty key
	private static byte[] initState(String paramString) {
		byte[] bytes1 = paramString.getBytes();
		byte[] bytes2 = new byte[256];
		int i = 0;

		for (int j = 0; j < 256; j++) {
			bytes2[j] = (byte) j;
		}

		if ((bytes1 == null) || (bytes1.length == 0))
			return null;

		int keyIndex = 0;
		int j = 0;
		for (; i < 256; i++) {
			// Addition binds tighter than &, so this is (key byte + S[i] + j) mod 256. keyIndex
			// cycles through the key bytes.
			j = (bytes1[keyIndex] & 0xFF) + (bytes2[i] & 0xFF) + j & 0xFF;
			byte k = bytes2[i];
			bytes2[i] = bytes2[j];
			bytes2[j] = k;
			keyIndex++;
			keyIndex %= bytes1.length;
		}

		return bytes2;
	}

	// XORs the data with the RC4 keystream
	private static byte[] rc4Crypt(byte[] paramArrayOfByte, String paramString) {
		// A new state is built on each call, so every call starts the keystream from its first
		// byte and no state carries over between calls.
		byte[] bytes1 = initState(paramString);
		byte[] bytes2 = new byte[paramArrayOfByte.length];
		int i = 0;
		int j = 0;

		for (int k = 0; k < paramArrayOfByte.length; k++) {
			i++;
			i &= 0xFF;
			j = (bytes1[i] & 0xFF) + j & 0xFF;
			byte tmp = bytes1[i];
			bytes1[i] = bytes1[j];
			bytes1[j] = tmp;
			// Output byte k is input XOR S[(S[i] + S[j]) mod 256], read after the swap.
			bytes2[k] = (byte) (paramArrayOfByte[k] ^ bytes1[(bytes1[i] & 0xFF) + (bytes1[j] & 0xFF) & 0xFF]);
		}

		return bytes2;
	}

	public static String decryptBase64(String src, String key) {
		String ret = null;
		try {
			// RC4用暗号鍵生成
			SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "RC4");

			byte[] data = Base64.decode(src, Base64.DEFAULT);

			// 復号
			Cipher cipher = Cipher.getInstance("RC4");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte decryptedData[] = cipher.doFinal(data);

			String words = new String(decryptedData);
			ret = words;
		} catch (Exception e) {
			// Any failure, such as a null key or malformed Base64, is printed here and null is
			// returned.
			e.printStackTrace();
		}

		return ret;
	}

	private static byte[] hexToBytes(String str) {
		int len = str.length();
		byte[] ret = new byte[len / 2];
		byte[] baHex = str.getBytes();
		// An odd trailing character is dropped by len / 2. A non-hex character makes Byte.decode
		// throw NumberFormatException out to the caller.
		for (int i = 0; i < len / 2; i++) {
			byte byteNum = baHex[i * 2];
			byte byteX = baHex[i * 2 + 1];
			byte byteA = Byte.decode("0x" + new String(new byte[] { byteNum }));
			byte byteB = Byte.decode("0x" + new String(new byte[] { byteX }));
			int valueA = (char) byteA;
			int valueB = (char) byteB;
			// The high digit is shifted four bits and XORed with the low one, e.g. "a5": 10 << 4 =
			// 160, 160 ^ 5 = 165, stored as byte -91.
			int c = (char) (valueA << 4);
			int d = (char) (c ^ valueB);
			ret[i] = (byte) d;
		}
		return ret;
	}
}

package com.cyrano.tvlauncher.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 数据加密：AES/CBC，密钥取 MD5(key)，向量取 MD5(iv) 的前 16 位，结果 Base64
 */
public final class DataEncoder {
	public static String encode(String key, String data, String iv) {
		return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, key, data.getBytes(), iv), Base64.NO_WRAP);
	}

	public static String decode(String key, String data, String iv) {
		return new String(crypt(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.DEFAULT), iv));
	}

	private static byte[] crypt(int mode, String key, byte[] data, String iv) {
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(Md5Encoder.encode(key).substring(0, 16).getBytes(), "AES"),
					new IvParameterSpec(Md5Encoder.encode(iv).substring(0, 16).getBytes()));
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

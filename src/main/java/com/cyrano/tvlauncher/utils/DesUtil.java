/*
 * Encrypts and decrypts strings with RSA using a Base64-encoded X.509 public key, splitting data
 * into chunks because a single RSA/PKCS#1 operation handles only a limited size. encrypt converts
 * the string to bytes, encrypts 117-byte slices, concatenates the ciphertext blocks and returns
 * Base64. decrypt Base64-decodes its input and processes it in 128-byte blocks. Both sizes fit a
 * 1024-bit key, where PKCS#1 v1.5 accepts at most 128 minus 11 bytes per block and emits 128 bytes
 * per block.
 */
package com.cyrano.tvlauncher.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class DesUtil
{
    public static String encrypt(String data, String publicKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        byte[] decode = Base64.decode(publicKey, Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decode);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKeyObject = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKeyObject);

        // getBytes uses the platform default charset, and decrypt's new String uses the default as
        // well, so both ends must share it.
        byte[] bytes = data.getBytes();

        // 117 = 128 - 11 bytes of padding overhead for a 1024-bit key; decrypt assumes 128-byte
        // blocks, so both sides need a key of that size.
        int MAX_ENCRYPT_BLOCK = 117;
        int inputLen = bytes.length;
        int offSet = 0;
        int i = 0;
        // 对数据分段加密
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty input skips the loop and returns the Base64 encoding of zero bytes.
        while (inputLen - offSet > 0) {
            byte[] cache;
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(bytes, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(bytes, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset advances by whole blocks: 300 bytes are encrypted as 117, 117 and 66,
            // producing three 128-byte blocks, or 384 bytes, before Base64.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();

        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }

    public static String decrypt(String data, String publicKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] decode = Base64.decode(publicKey, Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decode);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Because DECRYPT_MODE is initialised with a public key, this method undoes data produced
        // with the matching private key, not the output of encrypt above.
        cipher.init(Cipher.DECRYPT_MODE, pubKey);

        byte[] decodeData = Base64.decode(data, Base64.DEFAULT);

        int MAX_DECRYPT_BLOCK = 128;

        int inputLen = decodeData.length;
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(decodeData, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(decodeData, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();

        return new String(decryptedData);

    }
}

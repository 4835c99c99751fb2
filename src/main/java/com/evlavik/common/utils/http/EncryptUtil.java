/*
 * Symmetric encryption of byte arrays with a key derived from a string's UTF-8 bytes. Encryption
 * returns Base64 text as bytes, and decryption expects input in that same form.
 */
package com.evlavik.common.utils.http;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密 / 解密; 密文用 Base64 文本传输
 */
public class EncryptUtil {

    private static final String DES = "DES/ECB/PKCS5Padding";

    public static byte[] encryptDES(byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(DES);
        // DESKeySpec uses the first 8 key bytes and throws InvalidKeyException when fewer than 8
        // are given.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
        return Base64.getEncoder().encode(cipher.doFinal(data));
    }

    public static byte[] decryptDES(byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(DES);
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
        // The MIME decoder skips line breaks in its input, so wrapped Base64 text also decrypts.
        return cipher.doFinal(Base64.getMimeDecoder().decode(data));
    }
}

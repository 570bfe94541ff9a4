package com.example.luxsmart.GW_Class;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 in ECB mode with PKCS5 padding for the device protocol. The key is the 16-character
 * time+code string built by GW_Custom_Class; the cipher text travels as Base64 text. A failure
 * (wrong key, bad padding, bad Base64) is thrown as a RuntimeException for the caller to catch.
 */
public class GW_AES_Encryption {

    /**
     * One shared instance. The methods keep no state, so sharing it across callers is fine.
     */
    private static final GW_AES_Encryption GW_Shared = new GW_AES_Encryption();

    public static GW_AES_Encryption getShared() {
        return GW_Shared;
    }

    public String GW_ECB_Encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's ASCII bytes are the AES key: 16 characters give AES-128. A length other
            // than 16, 24 or 32 fails and is thrown.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES"));
            // NO_WRAP gives one line of Base64 with no line breaks.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String GW_ECB_Decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES"));
            // The decoded bytes must be whole 16-byte blocks with valid padding, else doFinal
            // fails and this throws.
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

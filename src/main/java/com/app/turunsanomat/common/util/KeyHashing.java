/*
 * Builds an HMAC authorization header for API requests from keys read through native methods. The
 * class initializer loads the native library, which makes those methods callable. authToken joins
 * the production API key, a random UUID nonce and the current Unix time in seconds. It signs that
 * string with HMAC-SHA256 under the production client secret via generateHashWithHmac256, which
 * hex-encodes the MAC through bytesToHex.
 */
package com.app.turunsanomat.common.util;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class KeyHashing {

    static {
        // This must run before any native getter is called; if the library cannot be loaded, class
        // initialization fails and no method here is usable.
        System.loadLibrary("keys");
    }

    public static String generateHashWithHmac256(String secret, String messageString) {
        try {
            byte[] byteKey = secret.getBytes();
            String HMAC_SHA256 = "HmacSHA256";
            Mac sha256_HMAC = Mac.getInstance(HMAC_SHA256);
            SecretKeySpec keySpec = new SecretKeySpec(byteKey, HMAC_SHA256);
            sha256_HMAC.init(keySpec);
            byte[] mac_data = sha256_HMAC.doFinal(messageString.getBytes());
            return "0x" + KeyHashing.bytesToHex(mac_data);

        } catch (Exception e) {
            // Any failure collapses to an empty string, which authToken treats as a signing
            // failure.
            e.printStackTrace();
            return "";
        }

    }

    public static byte[] hmac(String algorithm, byte[] key, byte[] message) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        return mac.doFinal(message);
    }

    public static String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns a negative byte into 0-255, so -1 becomes 255 and prints as
            // ff; the high nibble is written first, so 0x3F yields 3f.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static String authToken() {
        String nonce = UUID.randomUUID().toString();
        //time - seconds since the epoch
        int time = (int) (System.currentTimeMillis() / 1000);
        String apiProdKey = KeyHashing.getApiProdKey();
        String body = apiProdKey + nonce + time;
        String hash = KeyHashing.generateHashWithHmac256(KeyHashing.getClientSecretProdKey(), body);
        if (!TextUtils.isEmpty(hash)) {
            // The header has the shape hmacauth key:hash:nonce:time, with the hash keeping its 0x
            // prefix; null is returned when signing produced nothing.
            return "hmacauth " + apiProdKey + ":" + hash + ":" + nonce + ":" + time;
        }
        return null;
    }

    public static native String getApiKey();

    public static native String getApiProdKey();

    public static native String getClientSecretKey();

    public static native String getClientSecretProdKey();
}

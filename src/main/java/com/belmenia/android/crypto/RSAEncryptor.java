package com.belmenia.android.crypto;

import android.util.Base64;

import com.belmenia.android.common.debug.Logger;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Encrypts user data with a bundled RSA public key and returns Base64 text; only the holder of the
 * matching private key can read the result.
 */
public final class RSAEncryptor {
    private static final String TAG = "RSAEncryptor";

    /**
     * OAEP with SHA-256 adds random padding, so the same payload gives different ciphertext on
     * each call and the payload must stay small for the key size.
     */
    private static final String RSA_TRANSFORMATION = "RSA/NONE/OAEPwithSHA-256andMGF1Padding";
    private static final String RSA_ALGORITHM = "RSA";

    /**
     * Base64 of an X.509 SubjectPublicKeyInfo structure, decoded by generatePublicKey; the three
     * parts are joined at compile time into one string.
     */
    private static final String WALL_OF_MOMENTS_PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+08YgzBFatbDHoRW+r3NPUlc503GpzmCDhG1j"
                    + "1+m0CF24Kjsb09nEfmtRFY+4UI3FowEayJdahFhl0UpgQ5GE/mAWnLxDX7qPaLDNdikHlFMv"
                    + "GSWOOex5duNJKkH4+E/MiuNmxh9xBu3uCHAJbHigNpnmFatYbmxg7Q54tTAt3QIDAQAB";

    /**
     * Returns null on any failure, so callers must treat null as "could not encrypt" rather than
     * an empty result.
     */
    public static String encrypt(String userId, String playerName) {

        try {
            // The pipe separates the two fields, so a pipe inside userId makes the split ambiguous
            // for the reader of the payload.
            String rawPayload = String.format("%s|%s", userId, playerName);
            // getBytes uses the platform default charset, so non-ASCII names depend on that
            // charset.
            return encrypt(rawPayload.getBytes());
        } catch (Exception e) {
            return null;
        }
    }

    protected static String encrypt(byte[] rawPayload)
            throws InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeySpecException, CertificateException {
        // The cipher returned already holds the payload from update, so doFinal with no arguments
        // encrypts it.
        Cipher cipher = generateCipher(rawPayload, generatePublicKey());
        byte[] cipherText = cipher.doFinal();

        // NO_WRAP keeps the output on one line with no line breaks.
        String base64Ciphertext = Base64.encodeToString(cipherText, Base64.NO_WRAP);
        return base64Ciphertext;
    }

    /**
     * Returns a cipher that has already been fed the payload; the caller must call doFinal exactly
     * once to get the ciphertext.
     */
    protected static Cipher generateCipher(byte[] rawPayload, PublicKey publicKey)
            throws InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeySpecException {
        // Throws NoSuchAlgorithmException if no installed provider supports this transformation
        // name.
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);

        // Initialize the cipher with the public key
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // Feed the input into the cipher
        cipher.update(rawPayload);
        return cipher;
    }

    /**
     * Builds the key again on each call from the embedded string, without caching.
     */
    protected static PublicKey generatePublicKey()
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        byte[] publicKeyBytes = Base64.decode(WALL_OF_MOMENTS_PUBLIC_KEY, Base64.NO_WRAP);
        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory kf = KeyFactory.getInstance(RSA_ALGORITHM);

        return kf.generatePublic(publicKeySpec);

    }

    /**
     * Logs every security provider and its algorithms at error level, which helps find out which
     * transformation names this device supports.
     */
    public static void printAvailableAlgorithms() {
        for (Provider p : Security.getProviders()) {
            Logger.e(TAG, "Crypto Provider: " + p + "==================================================================");
            for (Provider.Service s : p.getServices()) {
                Logger.e(TAG, "\tAlgorithm: " + s.getAlgorithm());
            }
            Logger.e(TAG, "===================================================================================================");
        }
    }
}

/*
 * AES text encryption whose cipher transformation, key and IV come from native-lib. encrypt yields
 * one-line Base64, decryptStream decrypts a stream's first line, and backup turns a failed encrypt
 * into an empty string. The constructor loads the library, so an instance must exist before any
 * native getter is called.
 */
package me.brivoto.checklist_witcher3.helpers;

import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class NativeHelper {
    /**
     * Key and IV from the getters below are used as UTF-8 bytes, so the key must come to 16, 24 or
     * 32 bytes for AES.
     */
    public static final native String getEncryptionString();

    public static final native String getIv();

    public static final native String getKey();

    public final String decryptStream(InputStream stream) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                try {
                    // Only the first line is read; an empty stream makes readLine return null,
                    // which StringBuilder appends as the text null.
                    stringBuilder.append(reader.readLine());
                } catch (Throwable readFailure) {
                    try {
                        throw readFailure;
                    } catch (Throwable closeFailure) {
                        CloseableKt.closeFinally(reader, readFailure);
                        throw closeFailure;
                    }
                }
                CloseableKt.closeFinally(reader, null);
            } catch (IOException e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.log("StreamReader");
                crashlytics.recordException(e);
            }
            String encoded = stringBuilder.toString();
            Cipher cipher = Cipher.getInstance(getEncryptionString());
            SecretKeySpec secretKeySpec = new SecretKeySpec(getKey().getBytes(StandardCharsets.UTF_8), "AES");
            String iv = getIv();
            Charset charset = StandardCharsets.UTF_8;
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(charset));
            // Mode 2 is Cipher.DECRYPT_MODE; encrypt uses 1, ENCRYPT_MODE, with the same key and
            // IV, so the two invert each other.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            String decrypted = new String(cipher.doFinal(Base64.decode(encoded.getBytes(charset), 0)), Charsets.UTF_8);
            return decrypted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String encrypt(String plainText) {
        try {
            Cipher cipher = Cipher.getInstance(getEncryptionString());
            SecretKeySpec secretKeySpec = new SecretKeySpec(getKey().getBytes(StandardCharsets.UTF_8), "AES");
            String iv = getIv();
            Charset charset = StandardCharsets.UTF_8;
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(charset));
            cipher.init(1, secretKeySpec, ivParameterSpec);
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks and decryptStream can
            // read it back as one line.
            String encoded = Base64.encodeToString(cipher.doFinal(plainText.getBytes(charset)), 2);
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The backup text of json: encrypted as encrypt does it, or empty when that fails, the failure
     * recorded.
     */
    public final String backup(String json, FirebaseCrashlytics crashlytics) {
        try {
            return encrypt(json);
        } catch (Exception e) {
            crashlytics.recordException(e);
            return "";
        }
    }

    public NativeHelper() {
        System.loadLibrary("native-lib");
    }

    // Rethrows any exception unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast targets an erased type parameter, so nothing is checked and the original
        // throwable propagates.
        throw (T) thrown;
    }
}

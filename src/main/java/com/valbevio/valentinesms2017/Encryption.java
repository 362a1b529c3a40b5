package com.valbevio.valentinesms2017;

/**
 * The app hides its messages API key behind this class. This project decodes nothing:
 * decryptOrNull always answers null, and Retrofit then leaves the key out of the request.
 */
public class Encryption {

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption();
    }

    public String decryptOrNull(String data) {
        return null;
    }
}

package com.valbevio.valentinesms2017;

/**
 * One stored message, read back from the JSON that Gson writes from rest.AllDetail.
 */
public class ModelClass {
    private String message;

    public String getMessage() {
        return message;
    }
}

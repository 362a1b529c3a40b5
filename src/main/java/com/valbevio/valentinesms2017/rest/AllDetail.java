package com.valbevio.valentinesms2017.rest;

/**
 * One message of the messages API.
 */
public class AllDetail {
    private String message;

    public String getMessage() {
        return message;
    }
}

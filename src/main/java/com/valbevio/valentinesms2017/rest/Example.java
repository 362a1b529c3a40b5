package com.valbevio.valentinesms2017.rest;

import java.util.List;

/**
 * The messages API's answer: one category's messages.
 */
public class Example {
    private List<AllDetail> allDetails;

    public List<AllDetail> getAllDetails() {
        return allDetails;
    }
}

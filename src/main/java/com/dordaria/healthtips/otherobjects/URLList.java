/*
 * Keeps a private static base address string for the site.
 */
package com.dordaria.healthtips.otherobjects;

public class URLList {
    private static String BASE_URL_SHORT = "http://site.example/";
}

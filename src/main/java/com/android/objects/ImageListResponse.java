/*
 * The photo reply as Gson maps it: one photoset holding its photos, a total, and the page count as
 * text.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The photo service's reply to a photoset page.
 */
public class ImageListResponse {

    public Photoset photoset;

    public static class Photoset {
        /**
         * Maps the JSON key photo onto this list.
         */
        @SerializedName("photo")
        public ArrayList<Photo> photoList;
        public int total;
        public String pages;
    }

    public static class Photo {
        public String url_o;
        public String url_m;
    }
}

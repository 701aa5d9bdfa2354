/*
 * Plain data holder for one photo, with an id and a drawable name, set and read through bean
 * accessors with no checks.
 */
package com.dordaria.healthtips.modelobjects;

/**
 * One photo of a category; photo is the name of its drawable.
 */
public class PhotoGalleryObject {
    private int id;
    private String photo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}

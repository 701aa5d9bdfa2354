/*
 * Plain data holder for one photo category with an id, a name, a cover drawable name and the list
 * of its photos, filled through setters and read through getters with no checks.
 */
package com.dordaria.healthtips.modelobjects;

import java.util.List;

/**
 * A photo category; photo is the name of its cover drawable.
 */
public class PhotoCategoryListObject {
    private int id;
    private String name;
    private String photo;
    /**
     * The getter returns the very list object given to the setter, so a change made through either
     * reference is seen by every holder; it is null until set.
     */
    private List<PhotoGalleryObject> photoGalleryObjectList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<PhotoGalleryObject> getPhotoGalleryObjectList() {
        return photoGalleryObjectList;
    }

    public void setPhotoGalleryObjectList(List<PhotoGalleryObject> photoGalleryObjectList) {
        this.photoGalleryObjectList = photoGalleryObjectList;
    }
}

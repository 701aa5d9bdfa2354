/*
 * Holds one process-wide pair of lists, photo categories and the photos of one gallery, reached
 * through a single lazily created instance. The set methods copy the given elements into a fresh
 * ArrayList, so later changes to the caller's list do not reach it, while the get methods hand
 * back the live stored list. Both lists start as null, so a set or reInitialize call must come
 * before any add call.
 */
package com.dordaria.healthtips.otherobjects;

import com.dordaria.healthtips.modelobjects.PhotoCategoryListObject;
import com.dordaria.healthtips.modelobjects.PhotoGalleryObject;

import java.util.ArrayList;
import java.util.List;

public class GlobalVariables {
    private static GlobalVariables instance = null;
    private List<PhotoCategoryListObject> photoCategoryListObjectList;

    private List<PhotoGalleryObject> photoGalleryObjectList;

    private GlobalVariables() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GlobalVariables getInstance() {
        if (instance == null) {
            instance = new GlobalVariables();
        }
        return instance;
    }

    public List<PhotoGalleryObject> getPhotoGalleryObjectList() {
        return photoGalleryObjectList;
    }

    public void setPhotoGalleryObjectList(List<PhotoGalleryObject> photoGalleryObjects) {
        photoGalleryObjectList = new ArrayList<PhotoGalleryObject>();
        for (PhotoGalleryObject obj : photoGalleryObjects) {
            photoGalleryObjectList.add(obj);
        }
    }

    public void addPhotoGalleryObject(PhotoGalleryObject photoGalleryObject) {
        // Throws NullPointerException if neither setPhotoGalleryObjectList nor
        // reInitializePhotoGalleryObject has run yet.
        this.photoGalleryObjectList.add(photoGalleryObject);
    }

    /**
     * Swaps in a new empty list rather than clearing the old one, so a category that already holds
     * the previous list keeps its photos.
     */
    public void reInitializePhotoGalleryObject() {
        photoGalleryObjectList = new ArrayList<PhotoGalleryObject>();
    }

    public List<PhotoCategoryListObject> getPhotoCategoryListObjectList() {
        return photoCategoryListObjectList;
    }

    public void setPhotoCategoryListObjectList(List<PhotoCategoryListObject> photoCategoryListObjects) {
        photoCategoryListObjectList = new ArrayList<PhotoCategoryListObject>();
        for (PhotoCategoryListObject obj : photoCategoryListObjects) {
            photoCategoryListObjectList.add(obj);
        }
    }

    /**
     * Returns the first category whose name equals gallery_name exactly, or null when the list was
     * never set or nothing matches.
     */
    public PhotoCategoryListObject getGalleryWiseList(String gallery_name) {
        if (photoCategoryListObjectList != null) {
            for (PhotoCategoryListObject object : photoCategoryListObjectList) {
                if (object.getName().equals(gallery_name)) {
                    return object;
                }
            }
        }
        return null;
    }


    public void addPhotoCategoryListObjectList(PhotoCategoryListObject photoCategoryListObject) {
        // Throws NullPointerException if the category list was never set or reinitialized.
        this.photoCategoryListObjectList.add(photoCategoryListObject);
    }

    public void reInitializePhotoCategoryListObjectList() {
        photoCategoryListObjectList = new ArrayList<PhotoCategoryListObject>();
    }

}

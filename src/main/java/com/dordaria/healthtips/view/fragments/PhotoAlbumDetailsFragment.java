/*
 * Carries the category name in the fragment arguments, so a fragment recreated by the system can
 * find it again. On each view creation it looks the category up in GlobalVariables and hands that
 * category's photo list to PhotoAlbumDetailsAdapter along with the album_photos cell layout.
 */
package com.dordaria.healthtips.view.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dordaria.healthtips.R;
import com.dordaria.healthtips.modelobjects.PhotoCategoryListObject;
import com.dordaria.healthtips.otherobjects.GlobalVariables;
import com.dordaria.healthtips.otherobjects.adapters.PhotoAlbumDetailsAdapter;

/**
 * Shows the photos of the category named in its arguments in a grid.
 */
public class PhotoAlbumDetailsFragment extends Fragment {
    private static final String GALLERY_NAME = "gallery_name";

    /**
     * Builds the fragment with its arguments set, which onCreateView needs, since it reads the
     * name from there.
     */
    public static PhotoAlbumDetailsFragment newInstance(String gallery_name) {
        PhotoAlbumDetailsFragment fragment = new PhotoAlbumDetailsFragment();
        Bundle args = new Bundle();
        args.putString(GALLERY_NAME, gallery_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_album layout root must be a GridView for this cast; it is not attached here
        // because the fragment manager adds the returned view itself.
        GridView grdAlbum = (GridView) inflater.inflate(R.layout.fragment_album, container, false);
        PhotoCategoryListObject category = GlobalVariables.getInstance().getGalleryWiseList(getArguments().getString(GALLERY_NAME));
        grdAlbum.setAdapter(new PhotoAlbumDetailsAdapter(this, R.layout.album_photos, category.getPhotoGalleryObjectList()));
        return grdAlbum;
    }
}

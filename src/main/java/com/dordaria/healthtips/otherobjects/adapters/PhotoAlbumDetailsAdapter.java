/*
 * Feeds a list of gallery photos to a list view, one image per row, using the hosting fragment's
 * activity for inflation and resources. Each photo name is looked up as a drawable in the app
 * package and shown in the row's image. A click on an image opens PhotoGallerySlideDialog over the
 * same list object, starting at that row's position.
 */
package com.dordaria.healthtips.otherobjects.adapters;

import android.app.Activity;
import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dordaria.healthtips.R;
import com.dordaria.healthtips.modelobjects.PhotoGalleryObject;
import com.dordaria.healthtips.view.dialoges.PhotoGallerySlideDialog;

import java.util.List;

public class PhotoAlbumDetailsAdapter extends ArrayAdapter<PhotoGalleryObject> {

    List<PhotoGalleryObject> photoGalleryObjectsList;
    private final Activity context;
    private PhotoGalleryObject photoGalleryObject;

    /**
     * The superclass always gets R.layout.album_photos; textViewResourceId is not read.
     */
    public PhotoAlbumDetailsAdapter(Fragment fragment, int textViewResourceId, List<PhotoGalleryObject> photoObjList) {
        super(fragment.getActivity(), R.layout.album_photos, photoObjList);
        context = fragment.getActivity();
        photoGalleryObjectsList = photoObjList;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.album_photos, null, true);
        // photoGalleryObject is overwritten on every call, so it only reflects the row built most
        // recently.
        photoGalleryObject = photoGalleryObjectsList.get(position);
        final String picture_name = photoGalleryObject.getPhoto();
        final ImageView imgPhoto = rowView.findViewById(R.id.nite_party_picture);
        try {
            try {
                // getIdentifier returns 0 when no drawable has that name, so a name like
                // "gallery1_big3" must exist under res/drawable to show anything.
                imgPhoto.setImageResource(getContext().getResources().getIdentifier(
                        picture_name, "drawable", getContext().getPackageName()));
            } catch (Error e) {
                System.out.println("Exception.  This line does not execute.");
            } catch (Exception e) {
                System.out.println("Exception.  This line does not execute.");
            }
        } finally {
            System.out.println("finally.  This line does execute");
            System.out.println("Thread name: " + Thread.currentThread().getName());
        }
        // The tag stores the row index on the image view.
        imgPhoto.setTag(position);
        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured by this listener, so each row opens the
                // dialog at its own index even though the shared field has moved on.
                PhotoGallerySlideDialog gallerySlideDialog = new PhotoGallerySlideDialog(context, photoGalleryObjectsList, position);
                gallerySlideDialog.show();
            }
        });
        return rowView;
    }

}

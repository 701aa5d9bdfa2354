/*
 * Builds the category list from the shared GlobalVariables singleton. Each category becomes a row
 * map holding a resolved cover resource id and its name, which SimpleAdapter binds to the row's
 * image and text views by key. A tap adds a PhotoAlbumDetailsFragment for that category into
 * gallery_container. The transaction goes on the back stack, so the album covers the list until it
 * is popped.
 */
package com.dordaria.healthtips.view.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.dordaria.healthtips.R;
import com.dordaria.healthtips.modelobjects.PhotoCategoryListObject;
import com.dordaria.healthtips.otherobjects.GlobalVariables;
import com.dordaria.healthtips.view.fragments.PhotoAlbumDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the photo categories with their covers. Tapping one shows its album over the list; back
 * returns to the list.
 */
public class GalleryActivity extends Activity {
    ListView lstGallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Final so the click listener can capture it; the tap position indexes this list, which
        // works because rows are built in the same order.
        final List<PhotoCategoryListObject> categories = GlobalVariables.getInstance().getPhotoCategoryListObjectList();
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (PhotoCategoryListObject category : categories) {
            Map<String, Object> row = new HashMap<String, Object>();
            // The cover name is looked up as a drawable, as the adapters do; 0 leaves it empty.
            row.put("photo", getResources().getIdentifier(category.getPhoto(), "drawable", getPackageName()));
            row.put("name", category.getName());
            rows.add(row);
        }
        lstGallery = findViewById(R.id.lstGallery);
        // The key order in the from array pairs "photo" with the cover ImageView and "name" with
        // the TextView; an Integer value is set as an image resource.
        lstGallery.setAdapter(new SimpleAdapter(this, rows, R.layout.gallery_row,
                new String[]{"photo", "name"}, new int[]{R.id.imgGalleryCover, R.id.txtGalleryName}));
        lstGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The fragment receives only the category name and looks the category up again
                // itself.
                getFragmentManager().beginTransaction()
                        .add(R.id.gallery_container, PhotoAlbumDetailsFragment.newInstance(categories.get(position).getName()))
                        .addToBackStack(null)
                        .commit();
            }
        });
    }
}

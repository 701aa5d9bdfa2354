/*
 * Home screen: two text links start HealthTipsActivity and GalleryActivity, and a banner ad is
 * requested. Every onCreate rebuilds the category list held by GlobalVariables in memory, so the
 * gallery screens can read it from the singleton afterwards. The build makes one category whose
 * photos are named after drawable resources.
 */
package com.dordaria.healthtips.view.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordaria.healthtips.R;
import com.dordaria.healthtips.modelobjects.PhotoCategoryListObject;
import com.dordaria.healthtips.modelobjects.PhotoGalleryObject;
import com.dordaria.healthtips.otherobjects.GlobalVariables;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomePageActivity extends Activity {
    final Context context = this;

    // Define all view hooks
    TextView txtHealthTips, txtHealthTipsGallery;
    ImageView imgSearchIcon;
    String device_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        // Reads the device's ANDROID_ID from secure settings.
        device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        txtHealthTips = findViewById(R.id.txtHealthTips);
        txtHealthTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomePageActivity.this, HealthTipsActivity.class);
                startActivity(intent);
            }
        });

        txtHealthTipsGallery = findViewById(R.id.txtHealthTipsGallery);
        txtHealthTipsGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomePageActivity.this, GalleryActivity.class);
                startActivity(intent);
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Runs after the views are wired, and again on every recreation of the activity.
        lazyLoadPhotoCategoryList();

    }

    /**
     * Traced for i = 1: the category gets id 1, name "Gallery1" and photo "gallery1", and its ten
     * photos get ids 1 to 10 and names "gallery1_big1" to "gallery1_big10".
     */
    public void lazyLoadPhotoCategoryList() {
        // Resetting first keeps a repeated onCreate, for example after rotation, from appending a
        // second copy of the category.
        GlobalVariables.getInstance().reInitializePhotoCategoryListObjectList();
        for (int i = 1; i <= 1; i++) {
            String cat_name = "Gallery" + i;
            String cat_photo = "gallery" + i;
            PhotoCategoryListObject photoCategoryListObject = new PhotoCategoryListObject();
            photoCategoryListObject.setId(i);
            photoCategoryListObject.setName(cat_name);
            photoCategoryListObject.setPhoto(cat_photo);

            // Each category gets a new list object, so the list handed to the category below
            // belongs to it alone. Afterwards the singleton's gallery list is that same object as
            // the last category's list.
            GlobalVariables.getInstance().reInitializePhotoGalleryObject();
            for (int count = 1; count <= 10; count++) {
                String photoname = cat_photo + "_big" + count;
                PhotoGalleryObject photoGalleryObject = new PhotoGalleryObject();
                photoGalleryObject.setId(count);
                photoGalleryObject.setPhoto(photoname);
                GlobalVariables.getInstance().addPhotoGalleryObject(photoGalleryObject);
            }

            photoCategoryListObject.setPhotoGalleryObjectList(GlobalVariables.getInstance().getPhotoGalleryObjectList());
            GlobalVariables.getInstance().addPhotoCategoryListObjectList(photoCategoryListObject);
        }
    }

    public void device_screen_size() {
        // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bucket bits of screenLayout.
        int screen_size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Only a default branch exists, so every size returns without doing anything.
        switch (screen_size) {
            default:
                return;
        }

    }

}

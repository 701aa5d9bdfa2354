/*
 * Checks the launcher screen: its two link labels, the ad text, and that starting it leaves
 * exactly one category of ten photos in GlobalVariables. It also checks that each link starts the
 * matching activity. Recreating the activity and checking again shows the data is not doubled when
 * onCreate runs a second time.
 */
package com.dordaria.healthtips.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dordaria.healthtips.R;
import com.dordaria.healthtips.modelobjects.PhotoCategoryListObject;
import com.dordaria.healthtips.otherobjects.GlobalVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Test
    public void startScreenShowsLinksAndBannerBuildsGalleryAndStartsEachScreen() {
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = controller.get();
        assertEquals("Health Tips", ((TextView) home.findViewById(R.id.txtHealthTips)).getText().toString());
        assertEquals("Photo Gallery", ((TextView) home.findViewById(R.id.txtHealthTipsGallery)).getText().toString());
        assertEquals("Ad", ((TextView) home.findViewById(R.id.adView)).getText().toString());
        assertOneCategoryOfTenPhotos();
        // recreate runs the activity through destroy and a fresh create; the count must stay at
        // one category.
        home = controller.recreate().get();
        assertOneCategoryOfTenPhotos();

        home.findViewById(R.id.txtHealthTips).performClick();
        // getNextStartedActivity takes the intent off the queue, so the second click is checked
        // against its own intent.
        assertEquals(HealthTipsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.txtHealthTipsGallery).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertOneCategoryOfTenPhotos() {
        List<PhotoCategoryListObject> categories = GlobalVariables.getInstance().getPhotoCategoryListObjectList();
        assertEquals(1, categories.size());
        PhotoCategoryListObject category = categories.get(0);
        // Joining the four fields into one string makes a failure show them all in one message.
        assertEquals("1 Gallery1 gallery1 10", category.getId() + " " + category.getName() + " " + category.getPhoto()
                + " " + category.getPhotoGalleryObjectList().size());
        // Photos must be in id order 1..10, each named gallery1_big plus its id.
        for (int i = 0; i < 10; i++) {
            assertEquals(i + 1, category.getPhotoGalleryObjectList().get(i).getId());
            assertEquals("gallery1_big" + (i + 1), category.getPhotoGalleryObjectList().get(i).getPhoto());
        }
    }
}

/*
 * Robolectric tests that walk the app as a user would. Each one starts HomePageActivity, clicks a
 * link and launches the started intent as the next screen. They check the tips list, the single
 * gallery category, the album grid of ten photos, the slide dialog's page and lookups that find
 * nothing. Drawables are identified by the resource id that Robolectric's shadow records, so
 * assertions rest on resource names and not on pixels.
 */
package com.dordaria.healthtips.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordaria.healthtips.R;
import com.dordaria.healthtips.otherobjects.GlobalVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Hands the intent the home screen started to the next activity, so it gets the same extras as
     * on a device.
     */
    private static <T extends Activity> T follow(int link, Class<T> screen) {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(link).performClick();
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static GridView openAlbum(GalleryActivity gallery) {
        ListView list = gallery.findViewById(R.id.lstGallery);
        // Fires the list's click listener for position 0; idling the main looper then runs the
        // fragment commit so the grid exists before it is looked up.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return gallery.findViewById(R.id.grdAlbum);
    }

    private static int photoRes(View view, int id) {
        ImageView image = view.findViewById(id);
        // Gives 0 when the ImageView has no drawable, as happens when a drawable name resolves to
        // no resource.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tipsListIsFilledFromTheResource() {
        HealthTipsActivity tips = follow(R.id.txtHealthTips, HealthTipsActivity.class);
        ListView list = tips.findViewById(R.id.lstHealthTips);
        String[] expected = tips.getResources().getStringArray(R.array.health_tips_list);
        assertEquals(expected.length, list.getAdapter().getCount());
        assertEquals(expected[0], ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void galleryShowsTheCategoryWithItsCover() {
        ListView list = follow(R.id.txtHealthTipsGallery, GalleryActivity.class).findViewById(R.id.lstGallery);
        // One laid-out row means exactly one category was listed.
        assertEquals(1, list.getChildCount());
        assertEquals("Gallery1", ((TextView) list.getChildAt(0).findViewById(R.id.txtGalleryName)).getText().toString());
        assertEquals(R.drawable.gallery1, photoRes(list.getChildAt(0), R.id.imgGalleryCover));
    }

    @Test
    public void tappingTheCategoryShowsItsTenPhotosAndBackReturns() {
        GalleryActivity gallery = follow(R.id.txtHealthTipsGallery, GalleryActivity.class);
        GridView grid = openAlbum(gallery);
        assertEquals(10, grid.getChildCount());
        assertEquals(R.drawable.gallery1_big1, photoRes(grid.getChildAt(0), R.id.nite_party_picture));
        // Android's Activity.onBackPressed pops the back stack first; Robolectric's only finishes.
        assertTrue(gallery.getFragmentManager().popBackStackImmediate());
        // After the pop the fragment's view is removed, so the grid is no longer found.
        assertNull(gallery.findViewById(R.id.grdAlbum));
    }

    @Test
    public void tappingTheThirdPhotoOpensTheSlideViewOnPage2() {
        // Clicking the cell at position 2 should open the slide dialog; getLatestDialog finds it
        // without a reference.
        openAlbum(follow(R.id.txtHealthTipsGallery, GalleryActivity.class)).getChildAt(2).findViewById(R.id.nite_party_picture).performClick();
        assertEquals(2, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void missingDrawableAndCategoryLookups() throws Exception {
        // Starting the home screen first fills GlobalVariables, which the gallery reads.
        Robolectric.buildActivity(HomePageActivity.class).setup();
        GlobalVariables globals = GlobalVariables.getInstance();
        // Renames the first photo in the shared singleton to a name with no drawable; the grid
        // must still build all ten cells, with the first left empty.
        globals.getGalleryWiseList("Gallery1").getPhotoGalleryObjectList().get(0).setPhoto("no_such_photo");
        GridView grid = openAlbum(Robolectric.buildActivity(GalleryActivity.class).setup().get());
        assertEquals(0, photoRes(grid.getChildAt(0), R.id.nite_party_picture));
        assertEquals(10, grid.getChildCount());

        assertEquals("Gallery1", globals.getGalleryWiseList("Gallery1").getName());
        assertNull(globals.getGalleryWiseList("Gallery2"));
        // An instance made through the no-argument constructor holds no categories, so its lookup
        // gives null instead of throwing.
        Constructor<GlobalVariables> unset = GlobalVariables.class.getDeclaredConstructor();
        unset.setAccessible(true);
        assertNull(unset.newInstance().getGalleryWiseList("Gallery1"));
    }
}

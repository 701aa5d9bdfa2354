/*
 * Drives PhotoGallerySlideDialog over the Gallery1 photos from a started home screen. It covers
 * paging, closing with the cross, pinch zoom and panning in TouchImageView, and the 8-second auto
 * slide. Touches are built as MotionEvents dispatched to the pager, so ViewPager's own
 * interception runs on them. Time passes only when the main looper is advanced by hand with idle,
 * which drives both scrolling and the slide timer.
 */
package com.dordaria.healthtips.view.dialoges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.dordaria.healthtips.R;
import com.dordaria.healthtips.otherobjects.GlobalVariables;
import com.dordaria.healthtips.thirdpartyfiles.TouchImageView;
import com.dordaria.healthtips.view.activities.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhotoGallerySlideDialogTest {
    PhotoGallerySlideDialog dialog;
    ViewPager pager;
    /**
     * Advanced 16 ms per event so event times always increase.
     */
    long time;

    private void open(int position) {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        dialog = new PhotoGallerySlideDialog(home,
                GlobalVariables.getInstance().getGalleryWiseList("Gallery1").getPhotoGalleryObjectList(), position);
        dialog.show();
        // Runs queued main-thread work so the pager has built its pages before they are looked up.
        idle(0);
        pager = dialog.findViewById(R.id.view_pager);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private TouchImageView page(int position) {
        // Pages are found by a tag equal to their position, so the adapter must tag each page that
        // way.
        return pager.findViewWithTag(position);
    }

    private void touch(int action, float... xs) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // The number of x values sets the pointer count; pointer ids are 0 and 1, and every y is
        // 200.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, time += 16, action, xs.length, new int[]{0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
    }

    private void drag(float from, float to) {
        touch(MotionEvent.ACTION_DOWN, from);
        // Moves in 20 px steps: drag(100, 40) sends moves at 80, 60 and 40, then the up at 40.
        for (float x = from - 20; x >= to; x -= 20) {
            touch(MotionEvent.ACTION_MOVE, x);
        }
        touch(MotionEvent.ACTION_UP, to);
        // A second of looper time lets the pager finish any settling scroll.
        idle(1000);
    }

    @Test
    public void opensOnTheGivenPhotoPagesThroughAllAndTheCrossCloses() {
        open(3);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals(R.drawable.gallery1_big4, shadowOf(page(3).getDrawable()).getCreatedFromResId());
        pager.setCurrentItem(9);
        idle(0);
        assertEquals(R.drawable.gallery1_big10, shadowOf(page(9).getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.dialog_cross_icon).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pinchZoomsAndTheZoomedPhotoPansBeforeThePageTurns() {
        open(0);
        TouchImageView photo = page(0);
        // At the fitted size the photo lies within the view, so it can pan neither way.
        assertFalse(photo.canScrollHorizontally(1) || photo.canScrollHorizontally(-1));
        touch(MotionEvent.ACTION_DOWN, 110);
        // A second finger goes down at 210; the fingers then spread from 100 px apart to 300 px
        // apart, a total factor of 3, under MAX_SCALE.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 210);
        touch(MotionEvent.ACTION_MOVE, 60, 260);
        touch(MotionEvent.ACTION_MOVE, 10, 310);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 310);
        touch(MotionEvent.ACTION_UP, 10);
        assertTrue(photo.canScrollHorizontally(1) && photo.canScrollHorizontally(-1));

        // A 60 px drag only pans the zoomed photo, and the page stays at 0 because the photo can
        // still scroll right.
        drag(100, 40);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(photo.canScrollHorizontally(1));
        drag(300, 20);
        float[] matrix = new float[9];
        photo.getImageMatrix().getValues(matrix);
        // Drawable x = 160 mapped through the matrix lands on the view's right edge within 1 px,
        // so keepInside stopped the pan at the edge.
        assertEquals(photo.getWidth(), matrix[Matrix.MTRANS_X] + matrix[Matrix.MSCALE_X] * 160, 1);
        // Once the photo's edge is reached, the rest of the same drag turns the page.
        assertEquals(1, pager.getCurrentItem());
        drag(300, 20);
        // Page 1 is not zoomed, so a drag turns the page at once.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void autoSlideMovesEvery8SecondsWrapsAndStops() {
        open(8);
        // Turning auto slide on moves one page straight away, from 8 to 9.
        dialog.setAutoSlide(true);
        idle(0);
        assertEquals(9, pager.getCurrentItem());
        // The next step comes only after 8000 ms and wraps from the last page to 0.
        idle(7999);
        assertEquals(9, pager.getCurrentItem());
        idle(1);
        assertEquals(0, pager.getCurrentItem());
        dialog.setAutoSlide(false);
        // With auto slide off, no step happens even after two periods.
        idle(16000);
        assertEquals(0, pager.getCurrentItem());
        dialog.setAutoSlide(true);
        idle(0);
        // Auto slide moved to page 1 at once, and the dismiss stops any later steps, so the page
        // stays 1.
        dialog.dismiss();
        idle(16000);
        assertEquals(1, pager.getCurrentItem());
    }
}

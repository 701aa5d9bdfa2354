/*
 * Full-window dialog that pages through a list of gallery photos, starting at a given index, with
 * a close icon. Pages come from TouchImageAdapter, which builds one zoomable image per position
 * from the drawable named by each photo. setAutoSlide posts a repeating step on the dialog's
 * Handler that advances page_position and wraps to 0 after the last item. onStop switches it off
 * by removing everything posted on that handler.
 */
package com.dordaria.healthtips.view.dialoges;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.dordaria.healthtips.R;
import com.dordaria.healthtips.modelobjects.PhotoGalleryObject;
import com.dordaria.healthtips.thirdpartyfiles.ExtendedViewPager;
import com.dordaria.healthtips.thirdpartyfiles.TouchImageView;

import java.util.List;

public class PhotoGallerySlideDialog extends Dialog {
    final Handler handler = new Handler();
    Thread r;
    ExtendedViewPager mViewPager = null;
    int total_item = 0;
    int page_position;
    Context ctx;
    List<PhotoGalleryObject> photoGalleryObjectList;

    public PhotoGallerySlideDialog(Context context, List<PhotoGalleryObject> photoObjectLists, int position) {
        super(context, android.R.style.Theme_Light);
        this.ctx = context;
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.photo_gallery_slide_pager);

        ImageView cross_icon = findViewById(R.id.dialog_cross_icon);
        cross_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoGallerySlideDialog.this.dismiss();
            }
        });

        this.photoGalleryObjectList = photoObjectLists;
        // total_item is taken once here; the auto-slide wrap compares against it.
        total_item = photoGalleryObjectList.size();

        this.page_position = position;
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(new TouchImageAdapter(photoGalleryObjectList));

        // Opens on the photo that was clicked in the album list.
        mViewPager.setCurrentItem(page_position);

    }

    /**
     * When run is true, this starts a loop that moves one page and reposts itself on handler
     * every 8000 ms. Every step runs on handler, on the thread that created the dialog; false
     * removes what is posted there.
     */
    public void setAutoSlide(boolean run) {
        // A new Thread object is made on each call, but it is only posted to the handler as a
        // Runnable and never started as a thread.
        r = new Thread() {
            @Override
            public void run() {
                // With 10 photos, page 3 steps to 4 and page 9 wraps to 0. page_position changes
                // only here and in the constructor, so a manual swipe does not move it, and the
                // next step continues from the last automatic or starting page.
                if (page_position >= total_item - 1)
                    page_position = 0;
                else
                    page_position++;

                Log.e("Auto Slide", "start:" + page_position);
                mViewPager.setCurrentItem(page_position, true);
                handler.postDelayed(this, 8000);
            }
        };
        if (run)
            handler.post(r);
        else
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes pending steps when the dialog stops, so the 8000 ms reposts do not go on after
        // dismissal.
        setAutoSlide(false);
    }

    /**
     * Static, so it holds no reference to the dialog; it keeps the list and a page count fixed at
     * construction.
     */
    static class TouchImageAdapter extends PagerAdapter {
        int NumberOfPages;
        List<PhotoGalleryObject> photoGalleryObjectList;
        private PhotoGalleryObject pictureObject;

        public TouchImageAdapter(List<PhotoGalleryObject> photoGalleryObjectList) {
            this.photoGalleryObjectList = photoGalleryObjectList;
            // The count is read once, so later changes to the list's size are not reflected by
            // getCount.
            NumberOfPages = photoGalleryObjectList.size();
        }

        @Override
        public int getCount() {
            return NumberOfPages;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            pictureObject = photoGalleryObjectList.get(position);
            final String picture_name = pictureObject.getPhoto();
            TouchImageView img = new TouchImageView(container.getContext());
            try {
                try {
                    // A name with no matching drawable gives identifier 0, so that page has no
                    // real image.
                    img.setImageResource(container.getContext().getResources().getIdentifier(
                            picture_name, "drawable", container.getContext().getPackageName()));
                } catch (Error e) {
                    System.out.println("Exception.  This line does not execute.");
                } catch (Exception e) {
                    System.out.println("Exception.  This line does not execute.");
                }
            } finally {
                System.out.println("finally.  This line does execute");
                System.out.println("Thread name: " + Thread.currentThread().getName());
            }
            // The page index is stored as the tag, which the click handler below logs.
            img.setTag(position);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Image pause", ":::" + v.getTag().toString());
                }
            });

            // Adding the view to the container and returning it is what PagerAdapter needs. The
            // returned view is the key object that isViewFromObject compares by identity and
            // destroyItem later removes.
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}

/*
 * Keeps one Matrix that maps the drawable onto the view. onSizeChanged resets it to a centred fit,
 * and pinch steps and one-finger moves post scale and translation onto it. After each change,
 * keepInside shifts the mapped photo back against the view edges and pushes the matrix to the
 * view. scale tracks the zoom relative to the fit, so every pinch factor is clamped to keep it
 * between 1 and MAX_SCALE. canScrollHorizontally reads the same mapped rectangle, which tells a
 * parent pager whether the photo can still pan.
 */
package com.dordaria.healthtips.thirdpartyfiles;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its photo to the view (1x). A pinch zooms it about the fingers up to
 * MAX_SCALE; a one-finger drag pans a zoomed photo, never past its edges.
 */
public class TouchImageView extends ImageView {
    static final float MAX_SCALE = 4f;
    final Matrix matrix = new Matrix();
    final ScaleGestureDetector scaleDetector;
    float scale = 1f, lastX, lastY;
    int pointers;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so that scale stays within 1..MAX_SCALE: at scale 3 a detector
                // factor of 2 becomes min(2, 4/3) = 1.333 and scale lands on 4; at scale 1 a
                // factor of 0.5 becomes max(1, 0.5) = 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fits the whole drawable inside the view with its aspect kept and centred, dropping any
        // zoom, so scale goes back to 1 to match.
        matrix.setRectToRect(drawableRect(), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        scale = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1) {
            // A pinch is not a page turn.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pointers == 1) {
            // Pans by the finger's movement since the previous event. The pointers check skips the
            // first move after a pinch finger lifts, because lastX still holds a position taken
            // while two fingers were down.
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            keepInside();
        }
        // Recorded after every event so the next move measures its delta from here.
        pointers = event.getPointerCount();
        lastX = event.getX();
        lastY = event.getY();
        super.onTouchEvent(event);
        // Always claims the event so that the rest of the gesture keeps arriving here.
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF photo = photoRect();
        // The 1 px margin absorbs float rounding, so a photo whose left edge sits at -0.5 counts
        // as resting against the edge and the pager may turn the page.
        return direction < 0 ? photo.left < -1 : photo.right > getWidth() + 1;
    }

    RectF drawableRect() {
        Drawable drawable = getDrawable();
        return drawable == null ? new RectF()
                : new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    RectF photoRect() {
        RectF photo = drawableRect();
        // mapRect overwrites the rectangle in place with its bounds after the current matrix.
        matrix.mapRect(photo);
        return photo;
    }

    void keepInside() {
        RectF photo = photoRect();
        matrix.postTranslate(shift(photo.left, photo.right, getWidth()), shift(photo.top, photo.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    // Centres a side no longer than the view; otherwise closes a gap at either edge.
    static float shift(float start, float end, int size) {
        if (end - start <= size) {
            // A side that fits is centred: with size 400 and a photo spanning 50..250, the shift
            // is (400-50-250)/2 = 50, giving 100..300.
            return (size - start - end) / 2;
        }
        // A longer side is pulled flush: start 30 gives -30 to close the left gap; otherwise end
        // 350 in a 400 view gives 50; a side that covers the view is left at 0.
        return start > 0 ? -start : Math.max(0, size - end);
    }
}

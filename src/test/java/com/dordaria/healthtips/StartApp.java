/*
 * Robolectric test that builds HomePageActivity through setup (create, start, resume and make
 * visible), draws its window's decor view into an ARGB bitmap and writes that bitmap as a PNG.
 * NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.dordaria.healthtips;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dordaria.healthtips.view.activities.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part: starts the launcher activity and saves its screen to target/homepage.png.
 * Run with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(HomePageActivity.class).setup().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The stream is closed by try-with-resources; the target directory must already exist, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/homepage.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

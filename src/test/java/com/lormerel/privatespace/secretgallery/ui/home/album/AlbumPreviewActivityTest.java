/*
 * Checks the full-screen preview reached from an album's grid: which picture it opens at, how it
 * pages, its position counter, its back button, the ad it preloads and the Glide loader the app
 * registers. Each test builds a three-picture album from drawable files in the source tree and
 * opens AlbumActivity on it. centre then reads real pixels from the loaded bitmaps, which relies
 * on the native graphics mode set on the class.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdConfig;
import app.vault.Album;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;
import com.lormerel.privatespace.secretgallery.driver.Vault;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import loader.CustomModelLoader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumPreviewActivityTest {
    /**
     * Images from the source tree used as album pictures; the tests tell rows apart by the centre
     * colour of each file.
     */
    private static final File ORANGE = new File("src/main/res/drawable/cover_0.png");
    private static final File GREEN = new File("src/main/res/drawable/cover_2.png");
    private static final File BLUE = new File("src/main/res/drawable/cover_3.png");
    private AppRunner runner;

    private String text(String id) {
        return ((TextView) runner.view(id)).getText().toString();
    }

    /** The centre pixel of the picture Glide loads into the view with this id in a row of the list. */
    private int centre(int position, int id) {
        // Waits for Glide's asynchronous load to put a drawable in the row, then looks the row up
        // again to read it. The cast assumes a bitmap drawable, and for a 100 by 60 bitmap the
        // pixel read is (50, 30).
        runner.settleUntil(() -> runner.item("recyclerView", position).<ImageView>findViewById(id).getDrawable() != null);
        ImageView view = runner.item("recyclerView", position).findViewById(id);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private void openAlbum() throws Exception {
        // nanoTime keeps each album name distinct.
        Album album = Vault.album("Preview " + System.nanoTime(), ORANGE, GREEN, BLUE);
        runner = new AppRunner();
        runner.quietRounds = 4;
        runner.start(new Intent(runner.app, AlbumActivity.class).putExtra("album", album)).settle();
    }

    @Test
    public void thePreviewPagesThroughTheAlbumFromTheTappedPicture() throws Exception {
        openAlbum();
        // Item 1 is the second file, and its centre colour in the grid is the same one the preview
        // must show after the tap.
        assertEquals(Color.rgb(129, 199, 132), centre(1, R.id.imageView));
        runner.tapItem("recyclerView", 1);
        assertEquals(Arrays.asList("AlbumActivity", "AlbumPreviewActivity"), runner.opened);
        RecyclerView pager = runner.view("recyclerView");
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) pager.getLayoutManager()).getOrientation());
        // positionTv counts from one, so index 1 shows "2", and countTv shows the total after a
        // slash.
        assertEquals("2", text("positionTv"));
        assertEquals("/3", text("countTv"));
        assertEquals(Color.rgb(129, 199, 132), centre(1, R.id.photoView));
        // One swipe on the horizontal pager moves to index 2, the third file.
        runner.swipe("recyclerView");
        assertEquals("3", text("positionTv"));
        assertEquals(Color.rgb(100, 181, 246), centre(2, R.id.photoView));
        runner.tap("backBtn");
        assertTrue(runner.foreground() instanceof AlbumActivity);
    }

    @Test
    public void theFirstPreviewLoadsAnInterstitialThatTheNextOneFinds() throws Exception {
        // The list is static, so it is emptied first to start the count from zero.
        AdConfig.loadedFullAds.clear();
        openAlbum();
        runner.tapItem("recyclerView", 0);
        assertEquals(1, AdConfig.loadedFullAds.size());
        // The second preview finds the interstitial already loaded and adds none, so the count
        // stays at one.
        runner.back().tapItem("recyclerView", 2);
        assertEquals(1, AdConfig.loadedFullAds.size());
    }

    @Test
    public void glideLoadsStringsThroughTheCustomLoaderAndFailsCleanlyOnAMissingFile() throws Exception {
        openAlbum();
        // A string model must reach CustomModelLoader among the loaders Glide has registered for
        // strings.
        assertTrue(Glide.get(runner.app).getRegistry().getModelLoaders("/any/path").stream().anyMatch(l -> l instanceof CustomModelLoader));
        // A one-slot array lets the anonymous listener hand the failure back.
        GlideException[] failure = new GlideException[1];
        Glide.with(runner.foreground()).load("/nowhere/missing.png").listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
                failure[0] = e;
                // Returning false leaves Glide to finish handling the failure itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean first) {
                return false;
            }
        }).submit(10, 10);
        runner.settleUntil(() -> failure[0] != null);
        assertNotNull(failure[0]);
        // The missing file must show up as a FileNotFoundException among the root causes.
        assertTrue(failure[0].getRootCauses().stream().anyMatch(e -> e instanceof java.io.FileNotFoundException));
    }
}

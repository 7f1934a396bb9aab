package com.lormerel.privatespace.secretgallery.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a person would: it starts the launcher activity, follows every activity the app
 * starts, taps, types and goes back, and answers the system's picker. Intents toward other apps
 * are kept, not followed.
 */
public final class AppRunner {
    public final Application app = RuntimeEnvironment.getApplication();
    public final MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, MediaProvider.AUTHORITY);

    {
        // Robolectric starts no provider of the manifest: this one starts the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }
    public final List<Intent> externalIntents = new ArrayList<>();
    /** The screens opened, in order. */
    public final List<String> opened = new ArrayList<>();
    /**
     * The screens opened by this runner, last on top. Only the last one is resumed.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Storage is granted, as a person would on the first request. */
    public AppRunner grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return this;
    }

    /** Starts the app by its MAIN/LAUNCHER intent and follows it until it settles. */
    public AppRunner launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Drops any start already queued, so that follow() does not open it as a second screen.
        shadowOf(app).getNextStartedActivity();
        start(launch);
        return settle();
    }

    /** Starts one of the app's own screens directly with the given intent. */
    public AppRunner start(Intent intent) {
        try {
            // Only the app's own classes load. An intent without a component throws
            // NullPointerException here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The screen below pauses and stops before the new one is set up.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            opened.add(type.getSimpleName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Activity foreground() {
        // null once every screen has finished, which the driver prints as the app having closed.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Rounds of the main looper (150 ms each) with nothing to run before a step counts as done:
     * the file jobs wait up to 800 ms between files on another thread. Screens alone need fewer.
     */
    public int quietRounds = 20;

    /** Texts shown while the last step ran that were gone when it ended, such as progress. */
    public final List<String> passing = new ArrayList<>();

    /** Runs the main looper until it has been quiet for quietRounds, following new screens. */
    public AppRunner settle() {
        int quiet = 0;
        passing.clear();
        // At most 600 rounds, about 600 × 150 ms = 90 s, so a looper that never goes quiet still
        // ends the step.
        for (int i = 0; i < 600 && quiet < quietRounds; i++) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            // Taken before running, so a round is quiet only if nothing was queued at its start
            // and no screen opened or closed.
            boolean idle = looper.isIdle();
            boolean moved = false;
            // One task at a time, so that each text a task shows can be seen.
            while (!looper.isIdle()) {
                looper.runOneTask();
                moved |= follow();
                if (foreground() != null) {
                    for (String text : texts()) if (!passing.contains(text)) passing.add(text);
                }
            }
            // Advances the looper's clock so delayed posts come due. The real 50 ms sleep below
            // lets other threads post back.
            looper.idleFor(Duration.ofMillis(100));
            moved |= follow();
            // Any work or screen change resets the count. With quietRounds 20, twenty quiet rounds
            // in a row end the step.
            quiet = idle && !moved ? quiet + 1 : 0;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Texts still shown at the end are not passing ones.
        if (foreground() != null) passing.removeAll(texts());
        return this;
    }

    /**
     * Goes on settling until done holds, up to a minute: for what another thread delivers, such
     * as a picture Glide loads or a file job's end, which quiet rounds alone may miss.
     */
    public AppRunner settleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle();
        return this;
    }

    /** Settles until the file job's dialog lets its OK be tapped, as the job's end does. */
    public AppRunner settleUntilJobEnds() {
        // The dialog must already be shown: view() throws when no okBtn is visible.
        return settleUntil(() -> view("okBtn").isClickable());
    }

    /** Opens the screens the app started, keeps other intents, and drops finished screens. */
    private boolean follow() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            moved = true;
            // Intents with no component, or another package's, are kept for the driver to print
            // and for pick or confirm to answer.
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                start(next);
            } else {
                externalIntents.add(next);
            }
        }
        // Several screens may finish at once. Each is destroyed, and the one beneath is restarted
        // and resumed.
        while (!stack.isEmpty() && foreground().isFinishing()) {
            moved = true;
            stack.remove(stack.size() - 1).pause().stop().destroy();
            if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
        }
        return moved;
    }

    /** The last view with this id on the foreground screen: popups come last. */
    public <T extends View> T view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        collect(foreground().getWindow().getDecorView(), id, found);
        if (found.isEmpty()) throw new IllegalArgumentException("No view " + idName + " on " + foreground());
        @SuppressWarnings("unchecked") T view = (T) found.get(found.size() - 1);
        return view;
    }

    private static void collect(View view, int id, List<View> found) {
        // isShown is false for a hidden view and for any view under a hidden parent, so a
        // dismissed dialog's button is not found.
        if (view.getId() == id && view.isShown()) found.add(view);
        // Rows of a list are reached through item(), not by their ids.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, found);
        }
    }

    /** The row at position of the list with this id. */
    public View item(String listIdName, int position) {
        RecyclerView list = view(listIdName);
        // Scrolling only asks for a layout. Measuring and laying out at the list's own size binds
        // the row now, so the holder below can be found.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new IllegalArgumentException("No row " + position + " in " + listIdName);
        return holder.itemView;
    }

    /** A tap reaches only a clickable view, as a finger's does. */
    public AppRunner tap(String idName) {
        View view = view(idName);
        // A view that is not clickable is left alone, with no error, and the step still settles.
        if (view.isClickable()) view.performClick();
        return settle();
    }

    public AppRunner tapItem(String listIdName, int position) {
        item(listIdName, position).performClick();
        return settle();
    }

    public AppRunner longTapItem(String listIdName, int position) {
        item(listIdName, position).performLongClick();
        return settle();
    }

    public AppRunner longTap(String idName) {
        view(idName).performLongClick();
        return settle();
    }

    /** Swipes the list with this id on by one page, as a finger does toward the start. */
    public AppRunner swipe(String listIdName) {
        RecyclerView list = view(listIdName);
        // A positive dx of one list width brings the next page of a horizontal list into view.
        list.scrollBy(list.getWidth(), 0);
        return settle();
    }

    public AppRunner type(String idName, String text) {
        EditText field = view(idName);
        // setText hands the whole text to watchers at once, not key by key.
        field.setText(text);
        return settle();
    }

    /** The back key, as the device sends it: down, then up. */
    public AppRunner back() {
        Activity activity = foreground();
        // An activity acts on back at the up event, and only after a tracked down, so both are
        // sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /** Puts the app in the background long enough for the process to stop, then brings it back. */
    public AppRunner leaveAndReturn() {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        // Two seconds go past the delay after which the process lifecycle reports the app stopped.
        // Less could leave it counted as started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        top.restart().resume();
        return settle();
    }

    /** The last intent toward another app, or null. */
    public Intent lastExternal() {
        return externalIntents.isEmpty() ? null : externalIntents.get(externalIntents.size() - 1);
    }

    /**
     * Answers the system's picker: the files are put into the public gallery first, and their
     * content uris are the pick. No files is a cancelled pick.
     */
    public AppRunner pick(File... files) throws IOException {
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        gallery.mkdirs();
        List<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // Files of the same name overwrite one another in DCIM, yet each gets a new uri.
            File copy = new File(gallery, file.getName());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            uris.add(media.add(copy));
        }
        return pick(uris);
    }

    /** Answers the system's picker with these uris; none is a cancelled pick. */
    public AppRunner pick(List<Uri> uris) {
        Intent result = null;
        if (!uris.isEmpty()) {
            // The first uri makes the clip and the rest are added to it, so three files give a
            // clip of three items.
            ClipData clip = ClipData.newRawUri(null, uris.get(0));
            for (Uri uri : uris.subList(1, uris.size())) clip.addItem(new ClipData.Item(uri));
            result = new Intent();
            result.setClipData(clip);
        }
        // The result goes to the last external intent, so the picker request must be the latest
        // one sent.
        shadowOf(foreground()).receiveResult(lastExternal(), uris.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        return settle();
    }

    /** The confirmation of the system's delete request: the gallery deletes the pictures. */
    public AppRunner confirmDelete() {
        // The "uris" extra is the one MediaProvider.call puts in, so the confirmation must be the
        // last external intent.
        ArrayList<Uri> uris = lastExternal().getParcelableArrayListExtra("uris");
        for (Uri uri : uris) app.getContentResolver().delete(uri, null, null);
        return settle();
    }

    /** Every text shown on the foreground screen, popups included, in drawing order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        texts(foreground().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so nothing under it is read.
        if (!view.isShown()) return;
        // Empty texts are left out, so blank fields add no entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), texts);
        }
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Draws the foreground screen into a PNG file. */
    public void screenshot(File file) throws IOException {
        View root = foreground().getWindow().getDecorView();
        // The decor view must be laid out first: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

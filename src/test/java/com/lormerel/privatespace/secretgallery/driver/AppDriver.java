package com.lormerel.privatespace.secretgallery.driver;

import android.content.Intent;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's driver (README): starts the app and follows the steps in -Dsteps, split by
 * ';'. Steps: tap:ID, tap:LIST:N (a row of a list), longtap:ID, longtap:LIST:N, type:ID:TEXT,
 * swipe:LIST (on by one page), back,
 * leave (to the background and back), pick:FILE,FILE (answers the picker; pick: alone cancels it),
 * confirm (confirms the system's delete request). After each step it prints the foreground screen,
 * its texts, the last toast and the last intent toward another app, and saves target/driver/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {
    private final AppRunner runner = new AppRunner().grantStorage();
    private int shown;

    @Test
    public void run() throws Exception {
        runner.launch();
        print("start");
        String steps = System.getProperty("steps", "").trim();
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            String[] part = step.trim().split(":", 3);
            switch (part[0]) {
                case "tap":
                    if (part.length == 3) runner.tapItem(part[1], Integer.parseInt(part[2]));
                    else runner.tap(part[1]);
                    break;
                case "longtap":
                    if (part.length == 3) runner.longTapItem(part[1], Integer.parseInt(part[2]));
                    else runner.longTap(part[1]);
                    break;
                case "type":
                    runner.type(part[1], part[2]);
                    break;
                case "swipe":
                    runner.swipe(part[1]);
                    break;
                case "back":
                    runner.back();
                    break;
                case "leave":
                    runner.leaveAndReturn();
                    break;
                case "pick":
                    String files = step.trim().substring("pick:".length());
                    runner.pick(files.isEmpty() ? new File[0]
                            : Arrays.stream(files.split(",")).map(File::new).toArray(File[]::new));
                    break;
                case "confirm":
                    runner.confirmDelete();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step " + step);
            }
            print(step.trim());
        }
    }

    private void print(String step) throws Exception {
        StringBuilder out = new StringBuilder("\n== ").append(step).append('\n');
        if (!runner.opened.isEmpty()) out.append("opened:  ").append(String.join(" -> ", runner.opened)).append('\n');
        runner.opened.clear();
        out.append("screen:  ").append(runner.foreground().getClass().getSimpleName()).append('\n');
        out.append("texts:   ").append(runner.texts()).append('\n');
        out.append("toast:   ").append(runner.lastToast()).append('\n');
        Intent external = runner.lastExternal();
        out.append("outside: ").append(external == null ? null : describe(external)).append('\n');
        File png = new File(String.format("target/driver/%02d.png", shown++));
        runner.screenshot(png);
        out.append("png:     ").append(png.getPath());
        System.out.println(out);
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.toString());
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) text.append(" with ").append(describe(inner));
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                if (!Intent.EXTRA_INTENT.equals(key)) text.append(' ').append(key).append('=').append(intent.getExtras().get(key));
            }
        }
        return text.toString();
    }
}

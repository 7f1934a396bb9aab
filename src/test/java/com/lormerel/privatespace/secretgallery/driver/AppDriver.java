package com.lormerel.privatespace.secretgallery.driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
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
 * confirm (confirms the system's delete request), ls:FOLDER (lists a public folder, such as Pictures,
 * with sizes and SHA-256 sums). After each step it prints the foreground screen,
 * its texts, the texts that passed meanwhile, the last toast and the intents it sent toward other
 * apps, and saves target/driver/NN.png; once the app has closed, it prints no screen and saves none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {
    private final AppRunner runner = new AppRunner().grantStorage();
    private int shown;
    private int intentsSeen;

    @Test
    public void run() throws Exception {
        File[] old = new File("target/driver").listFiles();
        // Old PNGs go first, so numbering from 00 never mixes with files from an earlier run.
        for (File png : old == null ? new File[0] : old) png.delete();
        runner.launch();
        print("start");
        String steps = System.getProperty("steps", "").trim();
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            // The limit of 3 keeps colons inside TEXT: "type:nameEt:a:b" gives "type", "nameEt",
            // "a:b".
            String[] part = step.trim().split(":", 3);
            switch (part[0]) {
                case "tap":
                    // A third part means a list row. It must parse as an int, or
                    // NumberFormatException ends the run.
                    if (part.length == 3) runner.tapItem(part[1], Integer.parseInt(part[2]));
                    else runner.tap(part[1]);
                    break;
                case "longtap":
                    if (part.length == 3) runner.longTapItem(part[1], Integer.parseInt(part[2]));
                    else runner.longTap(part[1]);
                    break;
                case "type":
                    // TEXT is required: "type:ID" alone has two parts and throws
                    // ArrayIndexOutOfBoundsException.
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
                    // The rest after "pick:" is taken whole, so paths keep their colons. "pick:"
                    // alone gives no files, which is a cancelled pick.
                    String files = step.trim().substring("pick:".length());
                    runner.pick(files.isEmpty() ? new File[0]
                            : Arrays.stream(files.split(",")).map(File::new).toArray(File[]::new));
                    break;
                case "ls":
                    list(Environment.getExternalStoragePublicDirectory(part[1]));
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
        // Cleared, so each print shows only the screens opened since the last step.
        runner.opened.clear();
        Activity screen = runner.foreground();
        out.append("screen:  ").append(screen == null ? "none, the app has closed" : screen.getClass().getSimpleName()).append('\n');
        if (screen != null) out.append("texts:   ").append(runner.texts()).append('\n');
        if (!runner.passing.isEmpty()) out.append("passing: ").append(runner.passing).append('\n');
        out.append("toast:   ").append(runner.lastToast()).append('\n');
        // intentsSeen counts the intents already printed, so each one appears once.
        for (Intent external : runner.externalIntents.subList(intentsSeen, runner.externalIntents.size())) {
            out.append("outside: ").append(describe(external)).append('\n');
        }
        intentsSeen = runner.externalIntents.size();
        if (screen != null) {
            // Only prints with a screen take a number. 00.png is then the start screen and numbers
            // have no gaps.
            File png = new File(String.format("target/driver/%02d.png", shown++));
            runner.screenshot(png);
            out.append("png:     ").append(png.getPath()).append('\n');
        }
        System.out.print(out);
    }

    /** Prints the files of a public folder with their sizes and SHA-256 sums. */
    private static void list(File folder) throws Exception {
        System.out.println("\n== files in " + folder);
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Each file is read whole into memory to be hashed.
            byte[] sum = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath()));
            // BigInteger drops leading zeros, so a sum can print with fewer than 64 hex digits.
            System.out.printf("%s %d bytes sha256 %s%n", file.getName(), file.length(), new BigInteger(1, sum).toString(16));
        }
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.toString());
        if (intent.getData() != null) text.append(" data=").append(intent.getDataString());
        // A wrapped intent, as a chooser carries, is described in turn and then skipped among the
        // extras below.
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

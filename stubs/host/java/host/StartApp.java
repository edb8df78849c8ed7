/*
 * Stands in for the Android device (the host): starts the server stand-in (standin.StandInServer) on
 * a free local port, launches the app's launcher activity (Welcome) under Robolectric, and follows it
 * screen by screen: the splash, on a first run the reader type picker (one pick), then the main list.
 * Each screen is drawn to target/screens/<n>-<Activity>.png and its visible texts are printed.
 * Run (README): mvn -B -q test -Dtest=StartApp 2>/dev/null
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.zalvevia.tupu.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int screen = 0;

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(0);
        server.start();
        System.setProperty("tupu.server", "http://localhost:" + server.getPort());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity welcome = launch(launch);
            show(welcome);
            // On a device, startActivity opens the next screen by itself; under Robolectric the
            // intent is only recorded on the activity's shadow, so nextStarted collects it and
            // launch builds and resumes that activity by hand.
            Activity next = launch(nextStarted(welcome));
            if (next.findViewById(R.id.parent_c_zhainan) != null) { // first run: the type picker
                show(next);
                next.findViewById(R.id.parent_c_zhainan).performClick();
                next = launch(nextStarted(next));
            }
            Activity main = next;
            ListView list = main.findViewById(R.id.lv);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 4
                    && imagesLoaded(main.getWindow().getDecorView()), 15);
            show(main);
        } finally {
            server.stop();
        }
    }

    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 20);
        if (next[0] == null) {
            throw new IllegalStateException(activity.getClass().getSimpleName() + " opened no next screen");
        }
        return next[0];
    }

    /** Runs the main looper's work until the condition holds or the seconds pass. */
    private static void waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        do {
            // Here idleFor runs the main looper's queued work (posted results, image callbacks)
            // only when this loop asks, where a device's main looper runs it by itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Every shown picture of the list rows and the banner has arrived. */
    private static boolean imagesLoaded(View view) {
        int id = view.getId();
        if (view.isShown() && (id == R.id.image || id == R.id.right_image || id == R.id.large_image
                || id == R.id.item_image_0 || id == R.id.item_image_1 || id == R.id.item_image_2)
                && ((ImageView) view).getDrawable() == null) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!imagesLoaded(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getResources().getDisplayMetrics().widthPixels;
        int h = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, (++screen) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen " + screen + ": " + activity.getClass().getSimpleName() + " -> " + png.getPath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (!view.isShown() || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

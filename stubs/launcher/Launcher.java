package launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the phone's launcher, with Robolectric as the host: starts the server stand-in,
 * launches the activity the manifest marks MAIN/LAUNCHER (with the app's Application), runs the main
 * looper, follows each activity the app starts next and prints every screen it reaches (activity
 * class, then the id, type and text of each visible view). Not a test; run it as the README says.
 * -Dlink=<uri> launches with that data Uri, as a tapped app link would.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private static final int MAX_SCREENS = 10;

    @Test
    public void launch() throws Exception {
        Backend.start(Backend.PORT);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String link = System.getProperty("link");
        if (link != null && !link.isEmpty()) intent.setData(android.net.Uri.parse(link));
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            // Let the screen run for a while: timers, and answers from the server stand-in.
            for (int step = 0; step < 50 && intent == null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                intent = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("=== screen " + (screen + 1) + ": " + type.getName());
            print(activity.getWindow().getDecorView(), activity.getResources(), "  ");
        }
    }

    private static void print(View view, Resources res, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            System.out.println(indent + res.getResourceEntryName(view.getId()) + ": " + view.getClass().getSimpleName() + text);
        } else if (!text.isEmpty() && text.length() > 3) {
            System.out.println(indent + view.getClass().getSimpleName() + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), res, indent);
        }
    }
}

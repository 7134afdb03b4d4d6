/*
 * Resolves the launcher activity from the package manager's launch intent, builds it through
 * Robolectric and idles the main looper so posted work finishes before anything is read. It then
 * prints the action bar title, the tab texts, the drawer menu titles and the visible texts of the
 * screen's content. Finally it draws the window's decor view into a bitmap saved as a PNG. The
 * qualifiers fix the screen at 411 by 731 dp at xhdpi, and native graphics mode makes the drawing
 * produce real pixels.
 */
package app.welmevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: launches the app the way Android would (the Application from the
 * manifest, then the launcher activity), prints what the main screen shows and writes a PNG of it
 * to target/start/main-screen.png. Not a test: surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded from the intent's component by name, so a change of launcher in the
        // manifest is followed without editing this. The cast is needed for getSupportActionBar.
        AppCompatActivity activity = (AppCompatActivity) Robolectric
                .buildActivity(launcherActivity(launcher), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs_normal);
        List<String> tabTexts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) tabTexts.add(String.valueOf(tabs.getTabAt(i).getText()));
        System.out.println("Tabs: " + tabTexts);
        Menu menu = ((NavigationView) activity.findViewById(R.id.main_navigation_view)).getMenu();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) items.add(String.valueOf(menu.getItem(i).getTitle()));
        System.out.println("Drawer: " + items);
        // Only the drawer layout's first child is walked.
        System.out.println("Visible texts: " + visibleTexts(((DrawerLayout) activity.findViewById(R.id.main_drawer_layout)).getChildAt(0)));

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; with xhdpi's scale of 2, a 411 dp width
        // is 822 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the directory the run starts in; mkdirs
        // creates its folder on the first run.
        File png = new File("target/start/main-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherActivity(Intent launcher) {
        try {
            return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped so the caller needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views, in layout order. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is invisible or gone yields nothing, and neither do its children, since the
        // walk stops here.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked depth first in child order, and each child's texts are appended
            // after what came before.
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
        }
        return texts;
    }
}

package com.priberen.divination;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.priberen.divination.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the launcher activity with the stand-in server, waits for the
 * home tab to fill, and saves the screen as target/screen-main.png and the whole home tab as
 * target/screen-home.png. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView articles = activity.findViewById(R.id.xingzuo_list);
        // The list fills only when the network answer arrives, so an empty adapter means the home
        // tab is not ready yet.
        TestSupport.waitFor(() -> articles.getAdapter() != null && articles.getAdapter().getCount() > 0);
        // Lets the other requests still under way land before anything is drawn.
        TestSupport.settle();
        View screen = activity.getWindow().getDecorView();
        save(screen, screen.getWidth(), screen.getHeight(), "target/screen-main.png");
        View home = ((android.view.ViewGroup) activity.findViewById(R.id.framelayout_mains)).getChildAt(0);
        // An UNSPECIFIED height lets the tab take its full content height, so the second image
        // shows all of it, not only the part on screen.
        home.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        save(home, home.getMeasuredWidth(), home.getMeasuredHeight(), "target/screen-home.png");
    }

    private static void save(View view, int width, int height, String path) throws IOException {
        // The view is laid out at the size it is drawn to, because the home tab was only measured.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}

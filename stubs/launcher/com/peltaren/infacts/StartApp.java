// Stand-in for a device: starts the API stand-in on its sample data, then the app under Robolectric as Android starts it; it asserts nothing.
package com.peltaren.infacts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;


import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import newsapi.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        NewsServer server = NewsServer.start(Paths.get("stubs/server/sample"), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        long end = System.currentTimeMillis() + 15000;
        View pager = activity.findViewById(R.id.verticleViewPager);
        while (System.currentTimeMillis() < end && ((VerticalViewPager) pager).getChildCount() == 0)
            run(50);
        run(1000);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Toolbar title: " + toolbar.getTitle());
        View page = ((VerticalViewPager) pager).getChildAt(0);
        if (page == null) {
            System.out.println("No story shown");
        } else {
            System.out.println("First story: " + ((TextView) page.findViewById(R.id.short_desc)).getText());
            System.out.println("  " + ((TextView) page.findViewById(R.id.long_desc)).getText());
            System.out.println("  by " + ((TextView) page.findViewById(R.id.articalByTextview)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/first-screen.png");
        server.stop();
    }

    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}

/*
 * Boots the app under Robolectric against a local PostServer, gives background picture loading
 * time to finish, and then reports the screen in front as text and as a picture. The server's URL
 * goes into the RetrofitClient property before any activity starts, so every request made during
 * launch reaches this server.
 */
package com.cydavio.home.workout.exercise.hindi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cydavio.home.workout.exercise.hindi.common.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import postserver.PostServer;

/**
 * The app's start here, with Robolectric as its host: the post server replacement, the Application
 * class, then the launcher activity. Prints the texts of the screen in front and saves it as
 * target/start-screen.png. With -Dlanguage=en, hi or mr it taps that language in the picker first.
 * Not part of the tests: run it with mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        PostServer server = new PostServer(0);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.start());
        String language = System.getProperty("language");
        Activity activity = language == null ? AppDriver.launch() : AppDriver.homeIn(language);
        // Ten rounds of 100 ms give Glide about one second in all, and AppDriver.idle runs after
        // each sleep so that work handed back to the main thread in the meantime can run before
        // the screen is read.
        for (int i = 0; i < 10; i++) {
            // Glide decodes the pictures on its own threads
            Thread.sleep(100);
            AppDriver.idle();
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
        // The decor view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException when the width or height is 0. The NATIVE graphics mode above
        // is what makes draw put real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so Android ignores the quality argument of 100. The relative path
            // resolves against the working directory, so target must already exist there.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
        server.stop();
    }
}

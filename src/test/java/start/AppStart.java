/*
 * The start test runs inside JUnitCore, so RobolectricTestRunner builds the Android environment
 * exactly as it does for the real tests. main then prints each failure with the first stack frame
 * that lies in the project's own sources, found by projectFrame. That frame is located by matching
 * the frame's package folder and file name against files under src/main/java/ and stubs/.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;

/**
 * Starts the app in Robolectric, its host, as its users start it: the Application class that the manifest
 * names, then the manifest's launcher activity, the main looper idled until the splash opens the next screen
 * or five seconds pass. It prints what it reached, or where the start stopped. Not a test: the README's start
 * command runs it (`mvn -q test-compile exec:exec@start`).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // JUnitCore is used instead of calling start() directly, because only the Robolectric
        // runner sets up the sandbox that start() needs.
        for (Failure failure : new JUnitCore().run(AppStart.class).getFailures()) {
            System.out.println("The start stopped: " + failure.getException());
            System.out.println("  at " + projectFrame(failure.getException()));
        }
        // Exits with 0 even after a failure, so the printed lines, not the exit code, report the
        // result. exit also ends the JVM if threads the app started are still running.
        System.exit(0);
    }

    /** The first frame of the project's own sources (src/main/java or stubs/) in the failure or its causes. */
    static String projectFrame(Throwable error) {
        // Walks the cause chain outermost first, and each stack top down. The result is the
        // innermost project frame of the first exception that has one.
        for (Throwable t = error; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                String name = frame.getClassName();
                // A frame of class a.b.C$D gives the folder "a/b/". The file name comes from the
                // frame, so nested classes map to their source file. A class without a package
                // gives no folder.
                String folder = name.contains(".") ? name.substring(0, name.lastIndexOf('.')).replace('.', '/') + "/" : "";
                for (String root : new String[] {"src/main/java/", "stubs/"}) {
                    // The paths are relative to the working directory, so the project root must be
                    // the working directory. Frames without a file name are skipped.
                    if (frame.getFileName() != null && new File(root + folder + frame.getFileName()).exists()) {
                        return root + folder + frame.getFileName() + ":" + frame.getLineNumber();
                    }
                }
            }
        }
        return "no file of the project";
    }

    @Test
    public void start() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        // Reads android:name from the first application element. The default
        // DocumentBuilderFactory is not namespace-aware, so the prefixed name is matched
        // literally.
        String appClass = ((Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("application").item(0))
                .getAttribute("android:name");
        System.out.println("Application: " + appClass);
        // Builds the manifest's Application class and attaches it to the base context of
        // Robolectric's own application.
        Application app = Instrumentation.newApplication(Class.forName(appClass), host.getBaseContext());
        // Makes later RuntimeEnvironment.getApplication() calls return the app's own instance
        // rather than the one Robolectric built.
        RuntimeEnvironment.setApplicationSupplier(() -> app);
        // onCreate is called by hand, because Robolectric started only its own application.
        app.onCreate();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, postCreate, resume and visible, as a
        // launch does.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("On screen: " + screen.getClass().getName());
        Intent next = null;
        // Fifty steps of 100 ms give five seconds of looper time. The loop stops at the first
        // activity the screen starts.
        for (int step = 0; next == null && step < 50; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("Next screen: " + (next == null ? "none within five seconds" : next.getComponent().getClassName()));

        View root = screen.getWindow().getDecorView();
        // A picture is taken only once the decor view has a nonzero size. The NATIVE graphics mode
        // lets draw() produce real pixels.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/app-start.png");
        }
    }
}

// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The keywords of the B4A language. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String CRLF = "\n";
    public static float Density = 1;
    /** Its members are static: Typeface.LoadFromAssets. */
    public static final TypefaceWrapper Typeface = null;

    public static class Colors {
        public static final int White = android.graphics.Color.WHITE;
        public static final int Yellow = android.graphics.Color.YELLOW;

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return android.graphics.Color.argb(a, r, g, b);
        }
    }

    public static class Gravity {
        public static final int LEFT = android.view.Gravity.LEFT;
        public static final int RIGHT = android.view.Gravity.RIGHT;
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    /** Folders by name; DirAssets names the files packed in the apk's assets. */
    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }

        public static String getDirDefaultExternal() {
            return BA.applicationContext.getExternalFilesDir(null).getPath();
        }

        /**
         * For DirAssets this checks a file on disk under a relative folder of that name, so assets
         * packed in the apk are not found in this stub, unlike B4A, whose File.Exists looks such
         * names up among the apk's assets.
         */
        public static boolean Exists(String dir, String name) {
            return new java.io.File(dir, name).exists();
        }

        public static void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget)
                throws java.io.IOException {
            try (InputStream in = dirSource.equals(getDirAssets())
                    ? BA.applicationContext.getAssets().open(nameSource)
                    : new java.io.FileInputStream(new java.io.File(dirSource, nameSource))) {
                Files.copy(in, new java.io.File(dirTarget, nameTarget).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    public static class LayoutValues {
        public float Scale;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues values = new LayoutValues();
        values.Scale = ba.context.getResources().getDisplayMetrics().density;
        return values;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** v percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float v, BA ba) {
        return (int) (ba.vg.getWidth() * v / 100);
    }

    public static int PerYToCurrent(float v, BA ba) {
        return (int) (ba.vg.getHeight() * v / 100);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    /** The object whose event runs the current sub. */
    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    /** Starts an activity module (its class) or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        ba.context.startActivity(activity instanceof Intent ? (Intent) activity
                : new Intent(ba.context, (Class<?>) activity));
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}

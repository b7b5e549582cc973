package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * The storage permissions that the editors need to read photos and save their work.
 */
public class PermissionUtils {

    /** Handled by LandingActivity.onRequestPermissionsResult. */
    public static final int REQUEST_CODE = 123;

    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** True when both are granted; otherwise asks for them and returns false. */
    public static boolean checkPermissions(Activity activity) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
}

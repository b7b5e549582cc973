/*
 * Robolectric tests that drive the blur and shape editors the way a user does: through the landing
 * screen, a gallery pick of a striped test JPEG, touches mapped onto the image, and Save. Each
 * test compares pixels in the shown bitmap with the decoded photo, where an equal pixel counts as
 * sharp and a different one as blurred.
 */
package com.zalvara.blurbackground;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zalvara.blurbackground.activity.FinishedWork;
import com.zalvara.blurbackground.shapeblur.activity.ShapeBlurActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * 120 x 80 stays under the editor's size limit, so bitmap and photo pixels line up; it gives a
     * blur radius of 120/100 + 2 = 3 and a brush radius of 80/20 + 1 = 5.
     */
    private static final int W = 120;
    private static final int H = 80;

    private File photoFile;
    private Bitmap photo;

    @Before
    public void setUp() throws Exception {
        Screens.grantStorage();
        photoFile = Screens.writePhoto(W, H);
        // Decoded from the same JPEG that the editor decodes, so unblurred pixels compare equal.
        photo = BitmapFactory.decodeFile(photoFile.getPath());
    }

    private <T extends MainActivity> T editor(int button, Class<T> type) {
        T editor = Screens.start(type, Screens.clickOnLanding(button));
        Screens.pick(editor, photoFile);
        return editor;
    }

    private static Bitmap shown(MainActivity editor) {
        ImageView image = (ImageView) editor.findViewById(R.id.blurImage);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static void touch(MainActivity editor, int action, float x, float y) {
        ImageView image = (ImageView) editor.findViewById(R.id.blurImage);
        float[] point = {x, y};
        // Maps bitmap coordinates to view coordinates with the image matrix, the reverse of
        // onTouch, so the editor receives the bitmap point given here.
        image.getImageMatrix().mapPoints(point);
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point[0], point[1], 0));
    }

    private boolean sharp(Bitmap shown, int x, int y) {
        return shown.getPixel(x, y) == photo.getPixel(x, y);
    }

    /** Sum of the colour steps between neighbours along one row: lower is smoother. */
    private static int roughness(Bitmap bitmap, int y) {
        int sum = 0;
        for (int x = 1; x < bitmap.getWidth(); x++) {
            // Only the low byte, the blue channel, is compared; that is enough to show the
            // stripes.
            sum += Math.abs((bitmap.getPixel(x, y) & 0xff) - (bitmap.getPixel(x - 1, y) & 0xff));
        }
        return sum;
    }

    @Test
    public void previewIsTheBlurredPhoto() {
        Bitmap shown = shown(editor(R.id.start_blur, MainActivity.class));
        assertEquals(W, shown.getWidth());
        assertEquals(H, shown.getHeight());
        assertNotEquals(photo.getPixel(1, H / 2), shown.getPixel(1, H / 2));
        // The blur must cut the summed colour steps along the middle row to under a quarter of the
        // photo's.
        assertTrue(roughness(shown, H / 2) * 4 < roughness(photo, H / 2));
    }

    @Test
    public void dragPaintsThePhotoBackWhereItGoes() {
        MainActivity editor = editor(R.id.start_blur, MainActivity.class);
        touch(editor, MotionEvent.ACTION_DOWN, 10, 40);
        touch(editor, MotionEvent.ACTION_MOVE, 60, 40);
        touch(editor, MotionEvent.ACTION_UP, 60, 40);
        Bitmap shown = shown(editor);
        // A DOWN at x = 10 and a 50 pixel MOVE give 50 * 2 / 5 + 1 = 21 circles of radius 5, close
        // enough that every pixel of row 40 between the two points is restored.
        for (int x = 10; x <= 60; x++) {
            assertTrue("restored at " + x, sharp(shown, x, 40));
        }
        // Points away from the stroke: 40 pixels past its end and 30 rows above its start, both
        // beyond the radius of 5.
        assertTrue(!sharp(shown, 100, 40) && !sharp(shown, 9, 10));
    }

    @Test
    public void saveWritesAJpegAndOpensFinishedWork() {
        MainActivity editor = editor(R.id.start_blur, MainActivity.class);
        editor.findViewById(R.id.saveImage).performClick();
        Intent finished = shadowOf(editor).getNextStartedActivity();
        assertEquals(FinishedWork.class.getName(), finished.getComponent().getClassName());
        File saved = new File(finished.getStringExtra("imageSaveLocation"));
        assertEquals(new File(FinishedWork.storagePath), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(jpeg);
        assertEquals(W, jpeg.getWidth());
    }

    @Test
    public void shapeTapMakesOneSharpCircleThatTheNextTapMoves() {
        ShapeBlurActivity editor = editor(R.id.shape_blur, ShapeBlurActivity.class);
        touch(editor, MotionEvent.ACTION_DOWN, 30, 40);
        touch(editor, MotionEvent.ACTION_UP, 30, 40);
        Bitmap shown = shown(editor);
        // The shape radius is min(120, 80) / 4 = 20, so points 15 pixels to the right of and above
        // the tap are inside, while (90, 40) and the corner are outside.
        assertTrue(sharp(shown, 30, 40) && sharp(shown, 45, 40) && sharp(shown, 30, 25));
        assertTrue(!sharp(shown, 90, 40) && !sharp(shown, 2, 2));
        touch(editor, MotionEvent.ACTION_DOWN, 90, 40);
        touch(editor, MotionEvent.ACTION_UP, 90, 40);
        // The same bitmap object is checked again because the editor changes it in place; the
        // second tap resets it to blurred before painting, so the first circle is gone.
        assertTrue(sharp(shown, 90, 40) && !sharp(shown, 30, 40));
    }

    @Test
    public void cancelledPickClosesTheEditor() {
        MainActivity editor = Screens.start(MainActivity.class,
                Screens.clickOnLanding(R.id.start_blur));
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data must close the editor and say why.
        shadowOf(editor).receiveResult(pick, MainActivity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
        assertEquals("No photo to blur", ShadowToast.getTextOfLatestToast());
    }
}

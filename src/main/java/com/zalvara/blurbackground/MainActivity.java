/*
 * Runs the blur editor: onCreate asks the gallery for a photo, onActivityResult decodes it, and
 * showBlurred scales it, keeps its pixels and shows a box-blurred copy in a mutable bitmap.
 * Touches on the image are mapped from view to bitmap coordinates and passed to onImageTouched,
 * which copies sharp pixels back into that bitmap in circles along the drag. shownBitmap,
 * photoPixels and blurPixels are filled together by showBlurred and share one width and height,
 * and onTouch ignores events until they exist. Save compresses the current bitmap to a JPEG under
 * FinishedWork.storagePath and opens FinishedWork on it.
 */
package com.zalvara.blurbackground;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalvara.blurbackground.activity.FinishedWork;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * The blur editor: shows the picked photo blurred, and a finger drag paints the sharp photo back
 * where it goes, so the subject stays sharp and the background blurred. Save writes a JPEG and
 * opens FinishedWork on it.
 */
public class MainActivity extends Activity implements View.OnTouchListener, View.OnClickListener {

    static final int PICK_IMAGE = 1;
    /**
     * Longest side, in pixels, that showBlurred keeps; larger photos are scaled down to it with
     * their aspect ratio.
     */
    static final int MAX_SIDE = 1280;

    ImageView imageView;
    /**
     * The bitmap on screen: it starts as the blurred photo, paintSharp changes it in place, and
     * onClick saves it as it stands.
     */
    protected Bitmap shownBitmap;
    int[] photoPixels;
    protected int[] blurPixels;
    int brushRadius;
    float lastX;
    float lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageView = (ImageView) findViewById(R.id.blurImage);
        imageView.setOnTouchListener(this);
        findViewById(R.id.saveImage).setOnClickListener(this);
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        Bitmap photo = null;
        // A cancelled pick, a missing result intent or a missing URI all leave photo null;
        // decodeStream also returns null for data it cannot decode, and try-with-resources closes
        // the stream.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                photo = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                // unreadable: handled as no photo below
            }
        }
        if (photo == null) {
            Toast.makeText(this, "No photo to blur", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showBlurred(photo);
    }

    void showBlurred(Bitmap photo) {
        // Scales by the longer side: a 4000 x 3000 photo becomes 4000*1280/4000 = 1280 by
        // 3000*1280/4000 = 960, while smaller photos keep their own size.
        int side = Math.max(photo.getWidth(), photo.getHeight());
        if (side > MAX_SIDE) {
            photo = Bitmap.createScaledBitmap(photo, photo.getWidth() * MAX_SIDE / side,
                    photo.getHeight() * MAX_SIDE / side, true);
        }
        int w = photo.getWidth();
        int h = photo.getHeight();
        photoPixels = new int[w * h];
        photo.getPixels(photoPixels, 0, w, 0, 0, w, h);
        // The blur radius grows with size: 1280 x 960 gives 1280/100 + 2 = 14, and 120 x 80 gives
        // 1 + 2 = 3.
        blurPixels = boxBlur(photoPixels, w, h, Math.max(w, h) / 100 + 2);
        shownBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        shownBitmap.setPixels(blurPixels, 0, w, 0, 0, w, h);
        // Brush radius from the shorter side: 960 gives 960/20 + 1 = 49, and 80 gives 5; the + 1
        // keeps it above zero, which onImageTouched divides by.
        brushRadius = Math.min(w, h) / 20 + 1;
        imageView.setImageBitmap(shownBitmap);
    }

    /** A box blur of radius r: a horizontal pass, then a vertical one. */
    static int[] boxBlur(int[] pixels, int w, int h, int r) {
        int[] across = new int[pixels.length];
        int[] blurred = new int[pixels.length];
        // Horizontal pass: the lines are the h rows, each starting at line * w, with a step of 1
        // along a row.
        blurPass(pixels, across, w, h, 1, w, r);
        // Vertical pass on the result: the lines are the w columns, each starting at its column
        // index, with a step of w down a column.
        blurPass(across, blurred, h, w, w, 1, r);
        return blurred;
    }

    /** Averages each pixel with its neighbours up to r steps along its line, clamped at the ends. */
    static void blurPass(int[] in, int[] out, int length, int lines, int step, int lineStep, int r) {
        // One total per byte of the packed int: c = 0 is blue, 1 green, 2 red and 3 alpha.
        int[] sums = new int[4];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                // The window is clamped to the line, so pixels near the ends average fewer
                // neighbours: with r = 3, i = 0 uses 0..3 (n = 4), while a middle pixel uses 7.
                int from = Math.max(0, i - r);
                int to = Math.min(length - 1, i + r);
                Arrays.fill(sums, 0);
                for (int k = from; k <= to; k++) {
                    int color = in[start + k * step];
                    for (int c = 0; c < 4; c++) {
                        sums[c] += (color >>> (c * 8)) & 0xff;
                    }
                }
                int n = to - from + 1;
                int color = 0;
                for (int c = 0; c < 4; c++) {
                    color |= (sums[c] / n) << (c * 8);
                }
                out[start + i * step] = color;
            }
        }
    }

    /** Puts the photo's sharp pixels back within radius r of the bitmap point (cx, cy). */
    protected void paintSharp(float cx, float cy, int r) {
        int w = shownBitmap.getWidth();
        int h = shownBitmap.getHeight();
        // Scans only the square around the centre, clamped to the bitmap, and keeps the points
        // inside the circle; the int casts truncate toward zero, and max and min pull out-of-range
        // rows and columns back inside.
        for (int y = Math.max(0, (int) (cy - r)); y <= Math.min(h - 1, (int) (cy + r)); y++) {
            for (int x = Math.max(0, (int) (cx - r)); x <= Math.min(w - 1, (int) (cx + r)); x++) {
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                    shownBitmap.setPixel(x, y, photoPixels[y * w + x]);
                }
            }
        }
    }

    /** The brush: a drag paints sharp circles along its path, close enough to join up. */
    protected void onImageTouched(int action, float x, float y) {
        // A new touch starts the stroke at its own point, so the loop below paints one circle
        // there instead of joining it to the last stroke.
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Spaces the circles at most half a radius apart so that they overlap into a band:
            // with radius 5 and a 50 pixel drag, 50 * 2 / 5 + 1 = 21 circles about 2.4 pixels
            // apart. Starting at i = 1 skips the previous point, which the previous event already
            // painted; UP and other actions paint nothing.
            int steps = (int) (Math.hypot(x - lastX, y - lastY) * 2 / brushRadius) + 1;
            for (int i = 1; i <= steps; i++) {
                paintSharp(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps,
                        brushRadius);
            }
            lastX = x;
            lastY = y;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no bitmap there is nothing to paint, so the event is left unconsumed.
        if (shownBitmap == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        Matrix toBitmap = new Matrix();
        // The image matrix maps bitmap pixels to view coordinates; its inverse brings the touch
        // back into bitmap pixels, the units paintSharp works in.
        imageView.getImageMatrix().invert(toBitmap);
        toBitmap.mapPoints(point);
        onImageTouched(event.getActionMasked(), point[0], point[1]);
        // The bitmap was changed in place, so the view has to be told to redraw it.
        imageView.invalidate();
        return true;
    }

    @Override
    public void onClick(View v) {
        File folder = new File(FinishedWork.storagePath);
        folder.mkdirs();
        File imageFile = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            shownBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
            // After a failed write, a toast is shown instead of opening FinishedWork on a file
            // that may not exist.
            return;
        }
        Intent intent = new Intent(this, FinishedWork.class);
        intent.putExtra("imageSaveLocation", imageFile.getAbsolutePath());
        startActivity(intent);
    }
}

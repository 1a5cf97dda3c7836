/*
 * Makes image effects from bitmaps. createReflection builds a faded, upside-down copy of the lower
 * half of a bitmap, and captureView returns a view's drawing cache as a bitmap. The two methods
 * share no state.
 */
package app.bluetooth.kit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;

public class BitmapUtils {

    public static Bitmap createReflection(Bitmap originalImage) {
        final int reflectionGap = 0;
        int width = originalImage.getWidth();
        int height = originalImage.getHeight();

        Matrix matrix = new Matrix();
        // Flips vertically, so the lower half copied below comes out upside down.
        matrix.preScale(1, -1);

        // Takes the rows from height/2 to the end. With an odd height such as 101, rows 50 to 99
        // are taken and the last row is dropped.
        Bitmap reflectionImage = Bitmap.createBitmap(originalImage, 0, height / 2, width, height / 2, matrix, false);

        Bitmap bitmapWithReflection = Bitmap.createBitmap(width, (height / 2), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapWithReflection);

        Paint paintc = new Paint();
        canvas.drawRect(0, 0, width, 0,
                paintc);
        canvas.drawBitmap(reflectionImage, 0, 0, null);
        Paint paint = new Paint();
        // The gradient runs from alpha 0x50 at the top to fully transparent at the bottom. With
        // DST_IN, the rectangle keeps each reflection pixel only as far as the gradient's alpha
        // allows, so the reflection fades out downward.
        LinearGradient shader = new LinearGradient(0, 0, 0,
                bitmapWithReflection.getHeight() + reflectionGap,
                0x50ffffff, 0x00ffffff, Shader.TileMode.MIRROR);
        paint.setShader(shader);
        // Set the Transfer mode to be porter duff and destination in
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Draw a rectangle using the paint with our linear gradient
        canvas.drawRect(0, 0, width,
                bitmapWithReflection.getHeight() + reflectionGap, paint);
        return bitmapWithReflection;
    }

    public static Bitmap captureView(View v){
        // buildDrawingCache runs first because getDrawingCache may return null when no cache has
        // been built.
        v.buildDrawingCache();
        return v.getDrawingCache();
    }
}

/*
 * Crops an image loaded through Picasso to its centered square and paints it as an anti-aliased
 * circle, adding a white ring unless the no-border variant is chosen. The transform result and the
 * cache key both depend on the noBorder flag.
 */
package com.jalnelor.app.MapPosts;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {

    private boolean noBorder = false;

    public CircleTransform() {
    }

    public CircleTransform(boolean noBorder) {
        this.noBorder = noBorder;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // The shorter side sets the square; a 300x200 image gives size 200.
        int size = Math.min(source.getWidth(), source.getHeight());

        // Centers the crop: for 300x200, x = (300 - 200) / 2 = 50 and y = 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop covers the whole image, so the
        // source is recycled only when a new bitmap was made.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The squared bitmap and the output are both size x size, so the shader maps pixels one to
        // one and the circle shows the cropped image.
        BitmapShader shader = new BitmapShader(squaredBitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (!noBorder) {
            Paint borderPaint = new Paint();
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setAntiAlias(true);
            borderPaint.setStrokeWidth(6);
            // The 6px stroke is centered on the path, so radius r - 3 keeps the whole ring inside
            // the bitmap: for size 200 it spans radius 94 to 100.
            canvas.drawCircle(r, r, r - 3, borderPaint);
        }
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso caches results by this key, so the two variants get separate keys.
        return noBorder ? "circle-noborder" : "circle";
    }
}

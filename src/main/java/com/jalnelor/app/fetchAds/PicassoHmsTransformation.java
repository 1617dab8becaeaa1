/*
 * Tries to upscale each bitmap Picasso loads, using the HiAI ImageSuperResolution engine.
 * transform() prepares the engine, runs it on a Frame that wraps the source, and swaps in the
 * result only when the result has code 0 and a bitmap. After a failed prepare or any exception,
 * the source comes back unchanged, and the engine is released in every case.
 */
package com.jalnelor.app.fetchAds;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hiai.vision.image.sr.ImageSuperResolution;
import com.huawei.hiai.vision.visionkit.common.Frame;
import com.huawei.hiai.vision.visionkit.image.ImageResult;
import com.huawei.hiai.vision.visionkit.image.sr.SuperResolutionConfiguration;
import com.squareup.picasso.Transformation;

public class PicassoHmsTransformation implements Transformation {

    Context context;

    public PicassoHmsTransformation(Context context){
        this.context = context;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        ImageSuperResolution superResolution = null;
        try {
            superResolution = new ImageSuperResolution(this.context);
            int isAvailable = superResolution.prepare();
            if (isAvailable == 0) {
                Log.e("SuperRes", "Super supported");
                Frame inputFrame = new Frame();
                inputFrame.setBitmap(source);
                SuperResolutionConfiguration superResolutionConfiguration = new SuperResolutionConfiguration(3.0f, 30);
                superResolution.setSuperResolutionConfiguration(superResolutionConfiguration);
                ImageResult result = superResolution.doSuperResolution(inputFrame, null);
                if (result != null && result.getResultCode() == 0 && result.getBitmap() != null) {
                    // Picasso expects the input to be recycled when a different bitmap is
                    // returned, so recycling happens only on the swap.
                    source.recycle();
                    source = result.getBitmap();
                }
            }else{
                Log.e("SuperRes", "No super support");
                Toast.makeText(this.context, "No Super Support", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("SuperRes", "error");
            Log.e("SuperRes", String.valueOf(e.getMessage()));
        } finally {
            if (superResolution != null) {
                superResolution.release();
            }
        }


        return source;
    }

    @Override
    public String key() {
        // Picasso adds this key to its cache key, and every instance returns the same one.
        return "HMS";
    }
}

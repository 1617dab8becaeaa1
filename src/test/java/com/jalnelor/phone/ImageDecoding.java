package com.jalnelor.phone;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * The phone's part: the device's image decoder for a file. Android 15 (the SDK the phone runs)
 * opens a file for ImageDecoder with nCreate(fd, length, preferAnimation, source), which
 * Robolectric's ShadowImageDecoder does not know (it decodes no file descriptor), so every image
 * read from a file, such as an image that Coil has fetched into its disk cache, failed to decode.
 * This shadow (named in src/test/resources/robolectric.properties) reads the file's bytes and
 * decodes them as ShadowImageDecoder decodes an image held in memory. The descriptor stays open:
 * the decoder's own stream closes it. Under native graphics Robolectric's native decoder, which
 * reads a file itself, stays.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 35, shadowPicker = ImageDecoding.Picker.class)
public class ImageDecoding extends ShadowImageDecoder {
    public static class Picker extends org.robolectric.shadows.GraphicsShadowPicker<Object> {
        public Picker() { super(ImageDecoding.class, org.robolectric.shadows.ShadowNativeImageDecoder.class); }
    }

    @Implementation(minSdk = 35)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        byte[] data = new FileInputStream(fd).readAllBytes();
        return ShadowImageDecoder.nCreate(data, 0, data.length, preferAnimation, src);
    }
}

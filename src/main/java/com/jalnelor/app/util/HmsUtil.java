/*
 * Wraps two device-specific image features from the Huawei HiAI vision library. getSuperResImage
 * upscales a bitmap with the super-resolution engine and falls back to the input when no usable
 * result comes back. checkHiAiAvailability gates that feature on HMS being available, a listed
 * Kirin chipset name in the hardware string, and an Android release of at least 9.
 */
package com.jalnelor.app.util;

public class HmsUtil {
    public static android.graphics.Bitmap getSuperResImage(android.content.Context context, android.graphics.Bitmap image) {

        com.huawei.hiai.vision.image.sr.ImageSuperResolution imageSuperResolution = new com.huawei.hiai.vision.image.sr.ImageSuperResolution(context);
        // Get image information for HiAI Foundation.
        com.huawei.hiai.vision.visionkit.common.Frame frame = new com.huawei.hiai.vision.visionkit.common.Frame();
        frame.setBitmap(image);
        // 3x magnification, enhancement level 30.
        com.huawei.hiai.vision.visionkit.image.sr.SuperResolutionConfiguration superResolutionConfiguration =
                new com.huawei.hiai.vision.visionkit.image.sr.SuperResolutionConfiguration(3.0F, 30);
        imageSuperResolution.setSuperResolutionConfiguration(superResolutionConfiguration);
        // Call the super resolution service.
        com.huawei.hiai.vision.visionkit.image.ImageResult result;
        // Runs synchronously because no callback is passed; the result carries either the upscaled
        // bitmap or a failure code.
        result = imageSuperResolution.doSuperResolution(frame, null);
        // Only result code 0 counts as success; a null result or any other code leaves the caller
        // with the unchanged input image.
        if (result != null && result.getResultCode() == 0) {
            // Return the super resolution result.
            return result.getBitmap();
        }
        return image;
    }

    public static boolean checkHiAiAvailability(android.content.Context context) {
        if (!HmsGmsUtil.isHmsAvailable(context))
            return false;

        String DEVCIE_PRODUCT_HARDWARE = android.os.Build.HARDWARE;
        if (DEVCIE_PRODUCT_HARDWARE == null)
            return false;

        // Supported Kirin chipsets
        boolean supportedChipset = DEVCIE_PRODUCT_HARDWARE.contains("kirin810")
                || DEVCIE_PRODUCT_HARDWARE.contains("kirin820")
                || DEVCIE_PRODUCT_HARDWARE.contains("kirin985")
                || DEVCIE_PRODUCT_HARDWARE.contains("kirin970")
                || DEVCIE_PRODUCT_HARDWARE.contains("kirin980")
                || DEVCIE_PRODUCT_HARDWARE.contains("kirin990");
        if (!supportedChipset)
            return false;

        // Requires Android 9 or later
        double version;
        try {
            // A release such as "10" parses to 10.0, but one with two dots, such as "8.1.0",
            // throws and ends in false.
            version = Double.parseDouble(android.os.Build.VERSION.RELEASE);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // A value of exactly 9.0 passes, so Android 9 qualifies.
        return !(version < 9.0);
    }
}

package com.huawei.hiai.vision.image.detector;

import com.huawei.hiai.vision.common.IResultConverter;
import com.huawei.hiai.vision.common.VisionBase;

import java.util.HashMap;
import java.util.Map;

/**
 *  MultiDetector is designed for joint multi tasks inference,
 *  such as label and face detection.
 * @see com.huawei.hiai.vision.common.IResultConverter
 */
public class MultiDetector extends VisionBase implements IResultConverter {
    // maps a result key to its detection type code
    public static final Map TYPE_CODES = new HashMap() {
        {
            // Filled once by an instance initializer in an anonymous HashMap subclass; the public
            // map stays mutable, so entries can be added or replaced.
            super.put("label", Integer.valueOf(131073));
            super.put("faces", Integer.valueOf(65537));
            super.put("common_text", Integer.valueOf(196609));
            super.put("aestheticsScore", Integer.valueOf(131074));
        }

    };
}

package com.huawei.hiai.vision.image.docrefine;

import com.huawei.hiai.vision.common.VisionBase;

/**
 * DocRefine is the class including refine interface
 *
 */
public class DocRefine extends VisionBase {
}

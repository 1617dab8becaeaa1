// Stand-in for the Huawei HiAI vision SDK (not served): a class that the in-tree com.huawei.hiai copy
// references and lacks.
package com.huawei.hiai.vision.common;

/** Marks a detector that converts the engine's JSON results. */
public interface IResultConverter {
}

/*
 * Pairs an HJTag with the integer level held in tagLevel.
 */
package com.jalnelor.app.adPost.domain

import com.jalnelor.app.backend.HJTag

data class CorrectedTag(val tagLevel: Int, val tag: HJTag)

package androidx.graphics.path

/**
 * Converts conic curves to quadratic curves in native code and keeps
 * the resulting coordinates in a reusable buffer.
 */
class ConicConverter {
    /**
     * Starts at 2 + 64 * 2 = 130 floats, enough for 32 quads at 4 floats each plus the shared
     * first start point.
     */
    private var quads = FloatArray(2 + ((1 shl 6) * 2))
    var quadCount = 0
        private set
    var quadIndex = 0
        private set

    fun convertConics(points: FloatArray, tolerance: Float, weight: Float, pow2: Int) {
        quadCount = internalConicToQuadratics(points, pow2, quads, tolerance, weight)
        // Quads share end points, so only the first start point is stored separately. For example,
        // 3 quads need 2 + 12 = 14 floats.
        val expectedCoordsSize = 2 + (2 * quadCount * 2)
        // Grow the buffer and convert again if the result did not fit
        if (expectedCoordsSize > quads.size) {
            // The first pass may have written only part of the result, so the conversion runs
            // again into the larger buffer.
            quads = FloatArray(expectedCoordsSize)
            quadCount = internalConicToQuadratics(points, pow2, quads, tolerance, weight)
        }
        quadIndex = 0
    }

    /**
     * Return the next set of quad coordinates in [points]
     */
    fun nextQuadratic(points: FloatArray, pointsOffset: Int): Boolean {
        if (quadIndex >= quadCount) {
            return false
        }
        // The stride is 4, not 6, because each quad's end point is also the next quad's start
        // point.
        var coordsIndex = quadIndex * 4
        points[pointsOffset] = quads[coordsIndex] // cX0
        points[pointsOffset + 1] = quads[coordsIndex + 1] // cY0
        points[pointsOffset + 2] = quads[coordsIndex + 2] // cX1
        points[pointsOffset + 3] = quads[coordsIndex + 3] // cY1
        points[pointsOffset + 4] = quads[coordsIndex + 4] // cX2
        points[pointsOffset + 5] = quads[coordsIndex + 5] // cY2
        quadIndex++
        return true
    }

    private external fun internalConicToQuadratics(
        conicCoords: FloatArray,
        pow2: Int,
        quadCoords: FloatArray,
        tolerance: Float,
        weight: Float
    ): Int
}

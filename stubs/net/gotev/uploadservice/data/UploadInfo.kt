// Stand-in for net.gotev:uploadservice 4.x (not served; 3.3 has another API): uploads the bytes of a
// file with OkHttp to the URL it is given and reports progress and result to the observers.
package net.gotev.uploadservice.data

class UploadInfo(
    val uploadId: String,
    val uploadedBytes: Long,
    val totalBytes: Long
) {
    val progressPercent: Int
        get() = if (totalBytes > 0) (uploadedBytes * 100 / totalBytes).toInt() else 0
}

/*
 * Bridges upload-service events for a video to an AddVideoToPostCallback. Progress percentages and
 * errors are forwarded directly. On success it parses the upload id and calls
 * APICalls.addVideoToPost to attach the video to a post. Completion events are ignored.
 */
package com.jalnelor.app.api.VideoUploader;

import android.content.Context;
import android.util.Log;

import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.VideoUploader.Models.AddVideoToPost;
import com.jalnelor.app.api.callbacks.AddVideoToPostCallback;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

public class VideoUploaderObserverDelegate implements RequestObserverDelegate {
	
	
	private final AddVideoToPostCallback callback;
	
	public VideoUploaderObserverDelegate(AddVideoToPostCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onProgress(Context context, UploadInfo uploadInfo) {
		
		callback.onAddVideoToPostProgress(uploadInfo.getProgressPercent());
		
	}
	
	@Override
	public void onError(Context context, UploadInfo uploadInfo, Throwable throwable) {
		
		// Every upload error is reported as SERVER_ERROR; the throwable itself is not passed to
		// the callback.
		callback.onAddVideoToPostFailure(APIError.SERVER_ERROR);
		
	}
	
	@Override
	public void onCompleted(Context context, UploadInfo uploadInfo) {
	}
	
	@Override
	public void onCompletedWhileNotObserving() {
	}
	
	@Override
	public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
		
		// Upload id holds the post id and the two request values, separated by spaces
		String[] split_id = uploadInfo.getUploadId().split(" ");
		
		// With fewer than three parts nothing is sent and the callback is never told. For example,
		// "42 a b" gives post 42 with request values a and b. Parts beyond the third are ignored,
		// and a non-numeric first part makes parseInt throw.
		if(split_id.length < 3){
			Log.d(VideoUploaderObserverDelegate.class.getSimpleName(),"Invalid upload id");
			return;
		}
		
		APICalls.addVideoToPost(Integer.parseInt(split_id[0]),new AddVideoToPost.Request(split_id[1],split_id[2]),context,callback);
		
	}
	
	
}

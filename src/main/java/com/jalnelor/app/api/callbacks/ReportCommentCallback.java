/*
 * Receives the id of a comment once it is reported, or the error and message.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface ReportCommentCallback {
	void commentReported(int commentId);
	void commentReportFailed(APIError error, String errorMessage);
}

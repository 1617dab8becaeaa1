/*
 * Receives search suggestions as a text plus a list of AutoCompleteItem entries, or an APIError
 * with a message when fetching fails.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;
import com.jalnelor.app.search.models.AutoCompleteItem;

import java.util.ArrayList;

public interface SuggestionCallback {
	void onSuggestionFetched(String suggestionText, ArrayList<AutoCompleteItem> suggestionsTextList);
	void onSuggestionFailure(APIError error, String errorMessage);
}

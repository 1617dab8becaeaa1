/*
 * Reports whether a check passed, why not, or an API error.
 */
package com.jalnelor.app.profile.models

import com.jalnelor.app.api.APIError

data class SimpleResponse(var status: Boolean = false, var notValidReason: String? = null, var error: APIError? = null) {
    /**
     * A null status counts as false, and the reason is kept only when status is not true.
     */
    constructor(status: Boolean?, notValidReason: String?) : this(status ?: false, if(status == true) null else notValidReason)
    constructor(apiError: APIError): this()  {
        this.error = apiError
    }
}

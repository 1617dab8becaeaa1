/*
 * A Gson TypeToken whose captured type is Any, used where no specific target class is given.
 */
package com.jalnelor.common.utils

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()

/*
 * Enumerates four share kinds; their declared order fixes each ordinal.
 */
package com.garvito

enum class ShareType{
    AD, SCOPE, STORY, VIDEO
}

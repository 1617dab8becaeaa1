/*
 * Two values, SENDER and RECEIVER, naming which side of a conversation a message belongs to.
 */
package com.jalnelor.common.domain

enum class MessageSource { SENDER, RECEIVER }

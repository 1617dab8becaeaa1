/*
 * Declares StoryClient as an interface with no members, so implementers need provide nothing.
 */
package com.jalnelor.app.story.data

interface StoryClient

/*
 * Declares an empty public class in the model package with no members.
 */
package com.jalnelor.app.story.data.model;

public class MainStory_$$ExternalSynthetic0 {
}

/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.jalnelor.app.MapProvider.Models;

public class CameraPosition {
}

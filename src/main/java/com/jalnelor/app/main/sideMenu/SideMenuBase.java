/*
 * Declares SideMenuBase, an abstract class with no fields or methods.
 */
package com.jalnelor.app.main.sideMenu;

public abstract class SideMenuBase {
}

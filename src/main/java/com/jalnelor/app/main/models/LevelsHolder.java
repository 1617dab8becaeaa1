/*
 * Holder pairing two RowNode rows in public, mutable fields that start out null.
 */
package com.jalnelor.app.main.models;

public class LevelsHolder   {
    public RowNode  first;
    public RowNode  second;



}

/*
 * Row of HJNode entries plus an int index of the selected entry, which is zero until set.
 */
package com.jalnelor.app.main.models;

import com.jalnelor.app.backend.HJNode;

import java.util.ArrayList;

public class RowNode  {
    public ArrayList<HJNode> data;
    public  int selectedIndex;
}

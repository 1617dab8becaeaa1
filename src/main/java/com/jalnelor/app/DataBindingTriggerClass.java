/*
 * Empty class whose @BindingBuildInfo annotation marks the module for the data binding build.
 */
package com.jalnelor.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}

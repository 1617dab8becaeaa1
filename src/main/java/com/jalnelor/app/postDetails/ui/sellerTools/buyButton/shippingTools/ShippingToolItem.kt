/*
 * Shows a modal bottom sheet listing the fixed set of shipping tools as tappable text rows
 * separated by dividers. Tapping a row calls onDismiss first and then opens WebViewActivity with
 * arguments built from that tool's link. The sheet holds no visibility state of its own, so
 * showing and hiding it are left to the caller through onDismiss.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.shippingTools

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.shippingTools.ShippingTool

/**
 * Renders one tool as a full-width text row and reports taps only through onClick, without opening
 * anything itself.
 */
@Composable
fun ShippingToolItem(
    shippingTool: ShippingTool,
    onClick: () -> Unit
) {
    // Because clickable comes after padding, only the area inside the 15 dp padding responds to
    // taps. The subheading dimension's number is reused as sp, so a 16 dp resource gives 16 sp
    // text.
    Text(
        text = shippingTool.toolName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp)
            .clickable { onClick() },
        color = colorResource(id = R.color.shadedWhite),
        fontSize = dimensionResource(id = R.dimen.subheading).value.sp
    )
}

/**
 * With skipPartiallyExpanded set, the default state opens the sheet straight to full height
 * instead of stopping halfway.
 */
@Composable
fun ShippingToolsSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // Read during composition because the click lambda runs outside it and still needs a context
    // to start the activity.
    val context = LocalContext.current
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        modifier = modifier.defaultMinSize(
            minHeight = 200.dp
        ),
        sheetState = sheetState,
        containerColor = colorResource(id = R.color.black),
        content = {
            LazyColumn {
                // The rows come from ShippingTool.defaultTools rather than a parameter, so every
                // sheet shows the same entries.
                val list = ShippingTool.defaultTools
                // If createArguments returns null, the activity still starts, but without extras.
                items(list) { tool ->
                    ShippingToolItem(
                        shippingTool = tool,
                        onClick = {
                            onDismiss()
                            // Open the tool's link in the in-app web view
                            val args = WebViewActivity.createArguments(tool.toolLink)
                            val intent = Intent(context, WebViewActivity::class.java)
                            args?.let { intent.putExtras(it) }
                            context.startActivity(intent)
                        }
                    )
                    // A divider is drawn after every row, including the last one.
                    Divider(thickness = 1.dp)
                }
            }
        }
    )
}

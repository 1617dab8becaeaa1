/*
 * Pairs every SolidProIcons constant with the solid TTF font that Iconify loads to draw it.
 */
package com.jalnelor.app.JalnelorFontAwesome;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

public class SolidProModule implements IconFontDescriptor {
    @Override
    public Icon[] characters() {
        return SolidProIcons.values();
    }

    @Override
    public String ttfFileName() {
        // Path is relative to the app's assets and must name a font containing these icons'
        // glyphs.
        return "fonts/solid_pro_font_awesome.ttf";
    }
}

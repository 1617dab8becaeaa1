package com.jalnelor.app.JalnelorFontAwesome;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * Iconify font descriptor pairing the JalnelorFontAwesomeProIcons glyphs with the light TTF asset.
 */
public class JalnelorProModule implements IconFontDescriptor {
    @Override
    public Icon[] characters() {
        return JalnelorFontAwesomeProIcons.values();
    }

    @Override
    public String ttfFileName() {
        return "fonts/jalnelor-pro-awesome-light.ttf";
    }
}

/*
 * Lists the kinds of extra car filter that an ExtraCarFilter can carry.
 */
package com.jalnelor.app.fetchAds.domain.models

enum class ExtraFilterType{ LATEST, IMAGEONLY, DAMAGED, TANAZUL, NOCARSHOW , DIESEL, NEWCAR, USEDCAR, VEDIO}

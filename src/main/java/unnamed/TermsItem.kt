package unnamed

import androidx.annotation.StringRes

/**
 * One entry of the terms and conditions list: TermsDataProvider builds the list and
 * TermsAndConditionsScreen draws each kind with its own composable.
 */
sealed class TermsItem {
    data class Header(@StringRes val textRes: Int) : TermsItem()

    data class Paragraph(@StringRes val textRes: Int) : TermsItem()

    data class BulletPoint(@StringRes val textRes: Int) : TermsItem()

    data class NumberedSection(val number: String, @StringRes val textRes: Int) : TermsItem()

    /** Blank space between sections, height in dp. */
    data class Spacer(val height: Int = 16) : TermsItem()
}

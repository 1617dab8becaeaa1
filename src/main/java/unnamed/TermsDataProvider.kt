/*
 * Holds the fixed content of the terms and conditions screen as an ordered list of typed items.
 * Each item points at a string resource, and the numbered sections also carry their label text.
 * The list order is the on-screen order: headers open blocks, spacers separate them, and each
 * numbered section is followed by its paragraph or bullets. Nothing is cached, so a new list is
 * built on every call.
 */
package unnamed

import com.jalnelor.app.R

object TermsDataProvider {
    /**
     * Returns a new list each time it is called. The caller decides whether to keep it across
     * recompositions.
     */
    fun getTermsItems(): List<TermsItem> {
        // Section labels are literal strings passed with each NumberedSection, not counted from
        // position. Inserting or removing a section means renumbering the labels that follow by
        // hand. The closing Spacer(24) gives the end of the list a set gap, while the other
        // spacers take the Spacer default.
        return listOf(
            TermsItem.Header(R.string.terms_and_conditions),
            TermsItem.Paragraph(R.string.app_description),
            TermsItem.Spacer(),

            TermsItem.Header(R.string.app_features),
            TermsItem.BulletPoint(R.string.property_listing),
            TermsItem.BulletPoint(R.string.chat_with_agents),
            TermsItem.BulletPoint(R.string.book_viewings_virtually),
            TermsItem.Spacer(),

            TermsItem.Header(R.string.terms_of_use),
            TermsItem.NumberedSection("1.", R.string.age_requirement),
            TermsItem.Paragraph(R.string.save_or_like_homes),
            TermsItem.NumberedSection("2.", R.string.account_security),
            TermsItem.Paragraph(R.string.account_security_explanation),
            TermsItem.NumberedSection("3.", R.string.app_content),
            TermsItem.Paragraph(R.string.app_content_description),
            TermsItem.NumberedSection("4.", R.string.fees),
            TermsItem.Paragraph(R.string.fees_description),
            TermsItem.NumberedSection("5.", R.string.user_generated_content),
            TermsItem.Paragraph(R.string.user_generated_content_explanation),
            TermsItem.NumberedSection("6.", R.string.third_party_content),
            TermsItem.Paragraph(R.string.third_party_content_description),
            TermsItem.NumberedSection("7.", R.string.liability),
            TermsItem.Paragraph(R.string.liability_description),
            TermsItem.NumberedSection("8.", R.string.consent),
            TermsItem.Paragraph(R.string.consent_description),
            TermsItem.NumberedSection("9.", R.string.intellectual_property),
            TermsItem.BulletPoint(R.string.app_content_ownership),
            TermsItem.BulletPoint(R.string.trademark_usage),
            TermsItem.BulletPoint(R.string.license_to_user),
            TermsItem.Spacer(24)
        )
    }
}

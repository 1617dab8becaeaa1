/*
 * Builds nine Arabic and nine English prompt sentences around a given tag and returns one at
 * random in the requested language.
 */
package com.jalnelor.app.main.ads.scopeQuestions

import androidx.annotation.Keep

@Keep
class ScopeQuestions(tag :String) {
  private val arQuestions = listOf(
      "اسأل أصحاب $tag عن تجاربهم ", "عندك استفسار عن $tag ؟",
      "تحتاج نصائح حول $tag ؟", "تواجه تحديات مع $tag ؟",
      "ودك تتبادل التجارب مع اصحاب $tag ؟", "ودك تعرف مشاكل $tag ؟",
      "اسأل الخبراء عن $tag ؟", "تبحث عن حل مشكلة مع $tag ؟",
      "تحتاج مساعدة مع $tag ؟"
  )

  private val enQuestions = listOf<String>(
      "Ask people in $tag about their experience", "Do you have question about $tag ?",
      "Need advice about $tag ?", "Do you have any challenges with $tag ?",
      "Exchange experiences with others in $tag ?", "Need to know difficulties in $tag ?",
      "Ask experts about $tag ?", "Need to figure out something about $tag ?",
      "Need help with $tag ?"
  )

  /**
   * Picks at random on every call, so repeated calls may return the same or different prompts; the
   * tag itself is fixed when the object is constructed.
   */
  fun getQuestion(isArabic: Boolean ) = if (isArabic) arQuestions.random() else enQuestions.random()
}

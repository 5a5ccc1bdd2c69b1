/*
 * One search result: a required title and data string, plus a nullable image URL.
 */
package com.fennolin.torletra.data.model.others.search

data class SearchResultModel(
  val title: String,
  val data: String,
  val imageUrl: String?
)

/*
 * Pairs a nullable type string with nullable audiobook or podcast content.
 */
package com.fennolin.torletra.data.model.others.my_list

data class AudioBookAndPodcastEntity(var type: String?, var content: AudioBookAndPodcastContent?)

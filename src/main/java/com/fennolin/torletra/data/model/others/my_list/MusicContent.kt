/*
 * Holds one music record as a mutable data class; all fields are nullable except the language,
 * genre and country lists, which callers must pass as non-null ArrayLists.
 */
package com.fennolin.torletra.data.model.others.my_list

import com.fennolin.torletra.data.model.others.movie.Country
import com.fennolin.torletra.data.model.others.movie.Genre
import com.fennolin.torletra.data.model.others.movie.Language
import com.fennolin.torletra.data.model.others.movie.UserPostInfo
import com.fennolin.torletra.data.model.others.music.PersonParcelable

import java.util.ArrayList

/**
 * Generated equality and hashCode include every var and list, so mutating one changes an
 * instance's hash inside hashed collections.
 */
data class MusicContent(

     var id:Long?,

     var albumId:Long?,

     var imageUrl:String?,

     var bannerUrl:String?,

     var postId:Long?,

     var nameFa:String?,

     var publishDate:String?,

     var agents:ArrayList<PersonParcelable>?,

     var publisher:String?,

     var company:String?,

     var text:String?,

     var languages:ArrayList<Language>,

     var genres:ArrayList<Genre>,

     var countries:ArrayList<Country>,

     var duration:Int?,

     var userPostInfo:UserPostInfo?,

     var numOfLikes:Int?,

     var numOfDisLikes:Int?,

     var likePercent:Int?,

)

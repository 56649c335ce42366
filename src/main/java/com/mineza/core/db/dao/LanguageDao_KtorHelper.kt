/*
 * Declares, as a multiplatform expect interface that each target must match with an actual, the
 * Language lookups by code, uid or name and the list queries, all scoped by a clientId argument.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Language

expect interface LanguageDao_KtorHelper {


     /**
      * Nullable results let a lookup report that no row matched.
      */
     fun findByThreeCode(langCode:String?,clientId:Int): Language?

     fun findByTwoCode(langCode:String?,clientId:Int): Language?

     suspend fun findByTwoCodeAsync(langCode:String?,clientId:Int): Language?

     fun findByUid(primaryLanguageUid:Long,clientId:Int): Language?

     suspend fun findByUidAsync(primaryLanguageUid:Long,clientId:Int): Language?

     fun findByName(name:String?,clientId:Int): Language?

     fun findLanguagesAsSource(sortOrder:Int,searchText:String,offset:Int,limit:Int,clientId:Int):
            List<Language>

     fun findAllLanguageLive(clientId:Int):List<Language>

     fun findLanguagesList(clientId:Int):List<Language>

}

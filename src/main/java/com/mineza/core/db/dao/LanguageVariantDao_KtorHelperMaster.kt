package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.LanguageVariant

/**
 * Room @Dao: each query is the LanguageVariantDao query wrapped in the change filter on the master
 * change sequence number, so a client gets only rows it has not yet received and did not change
 * last. Room generates LanguageVariantDao_KtorHelperMaster_Impl from it.
 */
@Dao
abstract class LanguageVariantDao_KtorHelperMaster : LanguageVariantDao_KtorHelper {

    @Query("""SELECT * FROM (SELECT * FROM LanguageVariant WHERE countryCode = :countryCode LIMIT 1) AS LanguageVariant WHERE (( :clientId = 0 OR langVariantMasterChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM LanguageVariant_trk  
WHERE  clientId = :clientId 
AND epk = 
LanguageVariant.langVariantUid 
AND rx), 0) 
AND langVariantLastChangedBy != :clientId))""")
    abstract override fun findByCode(countryCode: String?, clientId: Int): LanguageVariant?

}

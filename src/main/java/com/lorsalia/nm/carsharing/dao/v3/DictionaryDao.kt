/*
 * Declares the Room queries for the app dictionary, with its texts looked up by language.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.Content

/**
 * Room DAO for the app dictionary: its language row and its texts.
 */
@Dao
abstract class DictionaryDao {
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertDictionary(item: AppDictionaryOutput)
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAllContent(items: List<Content>)
	
	/**
	 * With several rows and no ORDER BY, which row comes back is not fixed; an empty table gives
	 * null.
	 */
	@Query("SELECT * FROM dictionary LIMIT 1")
	abstract fun getDictionary(): AppDictionaryOutput?
	
	@Query("SELECT * FROM dictionary_content WHERE language = :languageTag")
	abstract fun getAllContent(languageTag: String): List<Content>
	
	/**
	 * Clears only the language row; its texts remain until deleteDictionaryContent is also called.
	 */
	@Query("DELETE FROM dictionary")
	abstract fun deleteDictionary()
	
	@Query("DELETE FROM dictionary_content")
	abstract fun deleteDictionaryContent()
}

/*
 * Stores prompt history and generated-image records in a database opened once in init and held in
 * realm, which every method uses. Writes turn model objects (Prompt, Art) into stored objects
 * (PromptObject, ImageGeneratedObject), and reads copy stored rows back into plain models. New
 * rows take the current millisecond time as their id, and deletePrompt and updateImage find rows
 * by that id. The delete methods call beginTransaction and then end every normal return path with
 * realm.c(). Add and update errors are caught and not returned to the caller.
 */
package com.example.photoapp.manager

import androidx.lifecycle.MutableLiveData
import com.example.photoapp.model.Art
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.model.ImageGeneratedObject
import com.example.photoapp.model.Prompt
import com.example.photoapp.model.PromptObject
import io.realm.a_2
import io.realm.e0_2
import io.realm.exceptions.RealmException
import io.realm.g0_2
import io.realm.internal.OsSharedRealm
import io.realm.y_2
import logging.Logger

class DBManager {

    lateinit var realm: y_2

    init {
        // Build the configuration for the "PhotoApp" Realm and open it through the cache
        val builder = g0_2.a_2(a_2.h)
        builder.b = "PhotoApp"
        builder.l = true
        builder.k = true
        builder.d = true
        builder.c = 10L
        val config = builder.a()
        val f = e0_2.f

        // The instance opened here is the only one this manager uses, so each DBManager opens its
        // own.
        realm = e0_2.c(config.c, true).b(config, y_2::class.java, OsSharedRealm.a_2.d)
    }

    /**
     * getPromptHistory returns this same LiveData on every call, so observers of an earlier result
     * also receive later refreshes.
     */
    private var arrPrompts: MutableLiveData<ArrayList<Prompt>> = MutableLiveData()

    fun addPromptToPromptHistory(prompt: Prompt){
        try {
            realm.q {
            val promptObject = PromptObject()
            // The id is the insert time in milliseconds, and deletePrompt later looks rows up by
            // it.
            val id = System.currentTimeMillis()
            Logger.log("Prompt - Id : $id")
            Logger.log("Prompt - Prompt : ${prompt.getPrompt()}")

            promptObject.setId(id)
            promptObject.setPrompt(prompt.getPrompt())
            realm.p(promptObject)
            }

        }catch (e: Exception){
            // The failure is only printed, so the caller cannot tell whether the prompt was saved.
            e.printStackTrace()
        }
    }

    fun getPromptHistory() : MutableLiveData<ArrayList<Prompt>>{
        // Reads every stored prompt in the order the query returns, with no filter.
        val getRealmList = realm.w(PromptObject::class.java).b()

        val arrPrompt = ArrayList<Prompt>()
        for (prompt in getRealmList){
            val promptObj = prompt as PromptObject
            val p = Prompt()

            p.setId(promptObj.getId())
            p.setPrompt(promptObj.getPrompt())

            arrPrompt.add(p)
        }

        // Assigning value through setValue must happen on the main thread, so this method has to
        // be called there.
        arrPrompts.value = arrPrompt
        return arrPrompts

    }

    fun deletePrompt(id: Long) : Boolean{
        realm.beginTransaction()
        val query = realm.w(PromptObject::class.java)
        query.a(id)
        val found = query.b()
        // A found size of 0 means no row matched the id, so the method returns false without
        // touching any row.
        if(found.size > 0){
            val results = found.b
            results.b()
            // The check requires the results to report an open transaction, which beginTransaction
            // above provides; otherwise it throws before realm.c() is reached.
            if (!results.f.isInTransaction) {
                throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")
            }
            found.c.b()
            realm.c()
            return true
        }
        else{
            // The no-match path still calls realm.c() after beginTransaction.
            realm.c()
            return false
        }

    }

    fun deleteAllPromptHistory() : Boolean{
        realm.beginTransaction()

        val getList = realm.w(PromptObject::class.java).b()
        // An empty table returns false, so true means at least one row existed before the clear.
        if(getList.size > 0){
            realm.b()
            val x = realm.j
            x.b(PromptObject::class.java).b()
            realm.c()
            return true
        }
        realm.c()
        return false
    }

    fun updateImage(id: Long,newName: String,newPath: String,art: Art){
        try{
            realm.q { updateImageInTransaction(this, id, art, newName, newPath, it) }
        }catch (e: RealmException){
            // The message is read and discarded, so a failed update is silent, and only
            // RealmException is caught; other exceptions reach the caller.
            e.message
        }
    }

    companion object{
        /**
         * The lookup runs on manager.realm, and the realmTx block argument is not read.
         */
        private fun updateImageInTransaction(manager: DBManager,id: Long,art: Art,newImageName: String,newImageFullPath: String,realmTx: y_2){
            val query = manager.realm.w(ImageGeneratedObject::class.java)
            query.a(id)
            val table = query.a
            table.b()
            table.a()
            // Look up the first matching row, if any
            var row: Any? = null
            // row stays null unless the query is usable and its index is 0 or greater; a null row
            // means no record matched the id.
            if (!query.d) {
                val index = query.b.a()
                if (index >= 0L) {
                    row = table.h(query.c, null, index)
                }
            }
            val generated = row as ImageGeneratedObject?
            if(generated != null){
                generated.seedId = art.getSeed_id()
                generated.image = art.getImage()
                generated.nameImage = newImageName
                generated.pathImage = newImageFullPath
                generated.prompt = art.getPrompt()
                generated.ratio = art.getRatio()
                generated.style = art.getStyle()
                generated.styleName = art.getStyleName()
                generated.styleImage = art.getStyleImage()
                generated.haveBannedWord = art.getHaveBannedWord()
            }
        }
    }

    fun addImageGenerated(fileName: String,filePath: String,art: Art){
        try {
            realm.q {
            val imageGen = ImageGeneratedObject()
            // Two adds in the same millisecond would get the same id value.
            val id = System.currentTimeMillis()
            Logger.log("Database Id : $id")
            Logger.log("Database SeedId : ${art.getSeed_id()}")
            Logger.log("Database FileName : $fileName")
            Logger.log("Database FilePath : $filePath")
            Logger.log("Database Prompt : ${art.getPrompt()}")
            Logger.log("Database Ratio : ${art.getRatio()}")
            Logger.log("Database Style : ${art.getStyle()}")
            Logger.log("Database StyleName : ${art.getStyleName()}")
            Logger.log("Database StyleImage : ${art.getStyleImage()}")

            // Name and path come from the arguments, and every other field is copied from art.
            imageGen.id = id
            imageGen.seedId = art.getSeed_id()
            imageGen.image = art.getImage()
            imageGen.nameImage = fileName
            imageGen.pathImage = filePath
            imageGen.prompt = art.getPrompt()
            imageGen.ratio = art.getRatio()
            imageGen.style = art.getStyle()
            imageGen.styleName = art.getStyleName()
            imageGen.styleImage = art.getStyleImage()
            imageGen.haveBannedWord = art.getHaveBannedWord()

            realm.p(imageGen)
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun getImageGenerated(): ArrayList<ImageGenerated>{
        var arrImageGen = ArrayList<ImageGenerated>()
        val getRealmList = realm.w(ImageGeneratedObject::class.java).b()
        // With no rows the empty list from above is returned, so callers never get null.
        if(getRealmList.isNotEmpty()) {
            arrImageGen = ArrayList()
            for (genImg in getRealmList) {
                val gen = genImg as ImageGeneratedObject
                val g = ImageGenerated()

                g.id = gen.id
                g.seedId = gen.seedId
                // The stored nameImage and pathImage become name and path on the model.
                g.name = gen.nameImage
                g.image = gen.image
                g.path = gen.pathImage
                g.prompt = gen.prompt
                g.ratio = gen.ratio
                g.style = gen.style
                g.styleName = gen.styleName
                g.styleImage = gen.styleImage
                g.haveBannedWord = gen.haveBannedWord

                arrImageGen.add(g)
            }
        }

        return arrImageGen
    }

    fun deleteAllImageGenerated() : Boolean{
        realm.beginTransaction()

        // Same flow as deleteAllPromptHistory, applied to generated-image rows.
        val getList = realm.w(ImageGeneratedObject::class.java).b()
        if(getList.size > 0){
            realm.b()
            val x = realm.j
            x.b(ImageGeneratedObject::class.java).b()
            realm.c()
            return true
        }
        realm.c()
        return false
    }
}

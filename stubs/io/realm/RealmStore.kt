/* Stand-in for Realm (io.realm, whose bytecode enhancer and native store can't run here), under the names DBManager calls: each class's objects are kept in a list, written to a file in app storage at each commit. */
package io.realm

import io.realm.exceptions.RealmException
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** An open store: beginTransaction, c() commits, w(type) queries, p(object) inserts, q { } runs a transaction. */
class y_2 internal constructor(private val folder: File) {
    private val tables = HashMap<Class<*>, ArrayList<RealmObject>>()
    var isInTransaction = false
        private set

    /** The schema: j.b(type).b() empties that type's table. */
    val j = Schema(this)

    init {
        folder.mkdirs()
    }

    @Suppress("UNCHECKED_CAST")
    internal fun table(type: Class<*>): ArrayList<RealmObject> = tables.getOrPut(type) {
        val file = File(folder, type.name)
        if (file.exists()) ObjectInputStream(file.inputStream()).use { it.readObject() as ArrayList<RealmObject> } else ArrayList()
    }

    fun beginTransaction() {
        isInTransaction = true
    }

    /** Commits: every table read or changed is written back. */
    fun c() {
        for ((type, rows) in tables) {
            ObjectOutputStream(File(folder, type.name).outputStream()).use { it.writeObject(rows) }
        }
        isInTransaction = false
    }

    /** Checks that a write is allowed here. */
    fun b() {
        if (!isInTransaction) throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")
    }

    fun <E : RealmObject> w(type: Class<E>) = RealmQuery(this, type)

    fun p(obj: RealmObject) {
        b()
        table(obj.javaClass).add(obj)
    }

    fun q(transaction: (y_2) -> Unit) {
        beginTransaction()
        try {
            transaction(this)
            c()
        } catch (e: Exception) {
            isInTransaction = false
            throw RealmException("transaction failed", e)
        }
    }

    class Schema internal constructor(private val realm: y_2) {
        fun b(type: Class<*>) = Table(realm.table(type))
    }

    class Table internal constructor(private val rows: ArrayList<RealmObject>) {
        fun b() = rows.clear()
    }
}

/** A query over one type: a(id) keeps the object with that id, b() finds them all. */
class RealmQuery<E : RealmObject> internal constructor(private val realm: y_2, @JvmField val c: Class<E>) {
    private var id: Long? = null

    /** The table view: h(type, null, index) is the row at that index of the matches. */
    @JvmField val a = View()

    /** False: the query is typed. */
    @JvmField val d = false

    /** b.a() is the index of the first match, or -1. */
    @JvmField val b = FirstIndex()

    private fun matches(): List<RealmObject> = realm.table(c).filter { id == null || idOf(it) == id }

    private fun idOf(obj: RealmObject): Long? = try {
        obj.javaClass.getMethod("getId").invoke(obj) as Long?
    } catch (e: NoSuchMethodException) {
        null
    }

    fun a(id: Long): RealmQuery<E> {
        this.id = id
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun b(): RealmResults<E> = RealmResults(matches() as List<E>, realm)

    inner class View {
        fun b() {}
        fun a() {}
        fun h(type: Class<*>, name: String?, index: Long): RealmObject = matches()[index.toInt()]
    }

    inner class FirstIndex {
        fun a(): Long = if (matches().isEmpty()) -1L else 0L
    }
}

/** Found objects: b.f is the store, c.b() deletes them from it. */
class RealmResults<E : RealmObject> internal constructor(items: List<E>, realm: y_2) : ArrayList<E>(items) {
    /**
     * These results are a copy taken when the query runs. Real RealmResults are live and follow
     * later changes.
     */
    @JvmField val b = Results(realm)
    @JvmField val c = Deleter(realm, items)

    class Results internal constructor(@JvmField val f: y_2) {
        fun b() {}
    }

    class Deleter internal constructor(private val realm: y_2, private val items: List<RealmObject>) {
        fun b() {
            realm.b()
            items.forEach { item -> realm.table(item.javaClass).remove(item) }
        }
    }
}

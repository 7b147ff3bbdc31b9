/* Stand-in for Realm (io.realm, whose bytecode enhancer and native store can't run here), under the names DBManager calls: each class's objects are kept in a list, written to a file in app storage at each commit. */
package io.realm.exceptions

class RealmException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
